package com.selterex.app.compose.navigation

import androidx.navigation.NavDeepLinkDslBuilder

/** Builder for team screen deep links */
internal val TeamDeepLink: (NavDeepLinkDslBuilder) -> Unit = {
    it.uriPattern = "https://www.fixtures-hub.example/cbb/team/{${ScreenParam.TeamId.key}}?${ScreenParam.TeamTab.key}={${ScreenParam.TeamTab.key}}"
}
