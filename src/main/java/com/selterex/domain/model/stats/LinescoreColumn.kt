package com.selterex.domain.model.stats

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A single column in a linescore table.
 */
@JsonClass(generateAdapter = true)
data class LinescoreColumn(
    @param:Json(name = "l") val label: String? = null,
    @param:Json(name = "v") val values: HomeAwayStrings? = null,
    @param:Json(name = "rt") val rowType: String? = null
) {
    /** True if this column's row type marks it as a label. */
    val isLabel: Boolean get() = this.rowType == ROW_TYPE_LABEL

    /** True if this column's row type marks it as bold. */
    val isBold: Boolean get() = this.rowType == ROW_TYPE_BOLD

    /**
     * Codes compared against rowType; any other value, including null, makes both isLabel and
     * isBold false.
     */
    companion object {
        private const val ROW_TYPE_LABEL = "l"
        private const val ROW_TYPE_BOLD = "s"
    }
}
