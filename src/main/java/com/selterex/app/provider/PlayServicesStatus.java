/*
 * Common type for the outcome of PlayServicesChecker, implemented by Available and NotAvailable.
 */
package com.selterex.app.provider;

public interface PlayServicesStatus {
}
