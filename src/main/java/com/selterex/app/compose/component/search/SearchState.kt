package com.selterex.app.compose.component.search

/**
 * Kotlin port of SearchState.java: the search text and the handler SearchBar calls when it
 * changes (typing and the clear button). Equality covers both.
 */
data class SearchState(
    val text: String,
    val onTextChange: (String) -> Unit,
)
