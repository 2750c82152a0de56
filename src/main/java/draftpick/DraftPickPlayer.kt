package draftpick

import com.selterex.domain.model.draft.DraftPick

/** The drafted player's "first last" name, or null while no player has been picked. */
val DraftPick.playerName: String?
    get() = listOfNotNull(firstName, lastName).joinToString(" ").takeIf { it.isNotBlank() }

/** True once a player has been drafted with this pick. */
val DraftPick.isTv: Boolean
    get() = playerName != null
