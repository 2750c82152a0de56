package com.selterex.app.compose.navigation

import androidx.navigation.NavDeepLinkDslBuilder

/** Builder for game screen deep links */
internal val GameDeepLink: (NavDeepLinkDslBuilder) -> Unit = {
    it.uriPattern = "https://www.fixtures-hub.example/cbb/game/{${ScreenParam.GameId.key}}"
}
