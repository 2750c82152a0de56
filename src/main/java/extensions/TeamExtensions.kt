package extensions

import com.selterex.domain.model.team.Team

/** The name a team is commonly called by (its short name), as used for column headings. */
fun Team.toCommonName(): String = shortName
