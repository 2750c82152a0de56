package u8

/** Marks the view of a table's column-title row. */
interface ColumnHeader
