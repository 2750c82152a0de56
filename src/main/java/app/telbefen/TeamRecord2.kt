/*
 * Serializable record of codes, ranks and text fields, with an optional GameEntry array and
 * TeamHeader; defaults let any field be omitted on decode.
 */
package app.telbefen

import kotlinx.serialization.Serializable

@Serializable public class TeamRecord2(
    public var code: Int = 0,
    public var label: String? = null,
    public var rank: Int = 0,
    public var title: String? = null,
    public var subtitle: String? = null,
    public var footer: String? = null,

    public var games: Array<GameEntry>? = null,
    public var header: TeamHeader? = null,
)
