/*
 * Sorts conferences or divisions by a name the caller supplies, with the element type picked by an
 * integer set at construction.
 */
package com.selterex.domain.usecase;

import com.selterex.domain.model.league.Conference;
import com.selterex.domain.model.league.Division;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Orders elements by the string nameSelector returns for each, compared with compareValues.
 */
public final class NameComparator implements Comparator {

	/**
	 * Must return a String or null for each element; anything else fails the cast in compare.
	 */
	public final Function1 nameSelector;

	public final int kind;


	public NameComparator(int kind, Function1 nameSelector) {
		this.kind = kind;
		this.nameSelector = nameSelector;
	}

	// kind 0 compares conferences, any other value compares divisions.
	@Override
	public final int compare(Object a, Object b) {
		int kind = this.kind;
		Function1 nameSelector = this.nameSelector;
		switch (kind) {
			case 0:
				// Each element is cast before nameSelector runs, so an element of the other type
				// throws ClassCastException; compareValues puts a null name before any non-null
				// one.
				return ComparisonsKt.compareValues(
					(java.lang.String) nameSelector.invoke((Conference) a),
					(java.lang.String) nameSelector.invoke((Conference) b));

			default:
				return ComparisonsKt.compareValues(
					(java.lang.String) nameSelector.invoke((Division) a),
					(java.lang.String) nameSelector.invoke((Division) b));
		}
	}
}
