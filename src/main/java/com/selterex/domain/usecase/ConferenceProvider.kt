package com.selterex.domain.usecase

import com.selterex.domain.model.league.Conference

/**
 * The league's conferences (implemented by ConferenceDataRepository).
 */
interface ConferenceProvider {
    val conferences: List<Conference>
    fun findConference(conferenceId: Int): Conference?
}
