/*
 * Immutable holder for the current search text, which the constructor requires to be non-null.
 * Equality and hashing rest only on that string, so two states with the same text are equal and
 * hash alike. toString produces "SearchState(search=" followed by the text and a closing
 * parenthesis.
 */
package com.selterex.app.compose.component.search;

import helpers.KotlinSupport;

import unnamed.ComposeNodeUtils;

public final class SearchState {
    public final String search;

    public SearchState(String search) {
        KotlinSupport.checkNotNullParam(search, "search");
        this.search = search;
    }

    @Override
    public final int hashCode() {
        return this.search.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SearchState) && KotlinSupport.areEqual(this.search, ((SearchState) other).search);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilderAppend = new StringBuilder().append("SearchState(search=");
        return ComposeNodeUtils.appendSuffix(stringBuilderAppend, this.search, ")");
    }
}
