package com.selterex.domain.usecase;

/**
 * Marker interface with no members; implementers gain no methods to provide.
 */
public interface FilterCriteria {
}
