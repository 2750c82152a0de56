/*
 * Declares an empty final class with no members or behaviour.
 */
package com.selterex.app.provider;

public final class ProviderConstants {}
