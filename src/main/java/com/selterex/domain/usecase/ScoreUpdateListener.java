/*
 * An interface with no members; implementing it adds no methods to a class.
 */
package com.selterex.domain.usecase;

public interface ScoreUpdateListener {
}
