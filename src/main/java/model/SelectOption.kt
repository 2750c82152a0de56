package model

/**
 * One row of SelectDialog: the text shown, the value reported when it is picked and whether it is
 * the current choice.
 */
data class SelectOption(val label: String, val value: Any, val selected: Boolean = false)
