/*
 * Common type for purchase outcomes; PurchaseSuccess, PurchasePending and PurchaseFailed implement
 * it.
 */
package com.selterex.app.billing;

public interface PurchaseState {}
