package model

import com.selterex.domain.model.draft.DraftPick
import draftpick.playerName

/** The drafted player's full name ("first last"), or null while no player has been picked. */
val DraftPick.fullName: String?
    get() = playerName

/** The pick's round number as text ("2"); the draft screens put "Round " before it. */
val DraftPick.roundDisplay: String
    get() = round.toString()
