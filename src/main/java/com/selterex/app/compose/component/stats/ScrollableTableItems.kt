package com.selterex.app.compose.component.stats

import kotlinx.collections.immutable.ImmutableList

/**
 * Kotlin port of KeyedItem.java, Header.java, Row.java, LabelImage.java, UrlLabelImage.java and
 * ResourceLabelImage.java: the items ScrollableTableBuilder.addRow takes. Header and Row each
 * return their own key.
 */
sealed interface KeyedItem {
    val key: String
}

/** Marker type; ResourceLabelImage and UrlLabelImage are its variants. */
sealed interface LabelImage

/** Equality and hash rest on url alone. */
data class UrlLabelImage(val url: String) : LabelImage

data class ResourceLabelImage(val resource: Int) : LabelImage

/** Header row of a section: label and title are stored as given. */
data class Header(
    override val key: String,
    val label: String,
    val title: String? = null,
    val data: ImmutableList<String>,
) : KeyedItem

/** Table row: key, label and data are required, and all other fields default to null or false. */
data class Row(
    override val key: String,
    val id: Int? = null,
    val label: String,
    val data: ImmutableList<String>,
    val extraNewLine: String? = null,
    val extraInLine: String? = null,
    val orderNumber: String? = null,
    val labelImage: LabelImage? = null,
    val highlight: Boolean = false,
    val favorite: Boolean = false,
) : KeyedItem
