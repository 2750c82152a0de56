/*
 * Maps a team id to its display name formatted by formatName(false). It falls back to the id's
 * decimal digits when the team or its name is missing.
 */
package com.selterex.app.provider

import com.selterex.app.model.toTeamDisplayName

internal class DeviceInfoProviderDeviceInfoLambda(
    private val deviceInfoProvider: DeviceInfoProvider,
) : (Int) -> String {
    override operator fun invoke(teamId: Int): String {
        return deviceInfoProvider.teamProvider.getTeamById(teamId)
            ?.toTeamDisplayName(isShowHiddenFeatures = false)?.formatName(false)
            ?: teamId.toString()
    }
}
