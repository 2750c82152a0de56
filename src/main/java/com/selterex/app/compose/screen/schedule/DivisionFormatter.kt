package com.selterex.app.compose.screen.schedule

import com.selterex.domain.model.league.Division

/**
 * A division's label in the schedule's filter summary: its short name, or its name when that is blank.
 */
object DivisionFormatter {
    fun format(division: Division): String = division.shortName.ifBlank { division.name }
}
