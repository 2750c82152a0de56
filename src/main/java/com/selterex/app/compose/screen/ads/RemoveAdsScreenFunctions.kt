package com.selterex.app.compose.screen.ads

// Kotlin ports of the static helpers of RemoveAdsScreenKt.java that Kotlin files import.

/** A list of the given elements, or the empty list when there are none. */
fun <T> listOfOrEmpty(vararg elements: T): List<T> = if (elements.isNotEmpty()) elements.asList() else emptyList()

/** An immutable list holding only [element]. */
fun <T> singletonListOf(element: T): List<T> = java.util.Collections.singletonList(element)
