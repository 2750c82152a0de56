package com.selterex.app.compose.navigation

import androidx.navigation.NavDeepLinkDslBuilder

/** Builder for news screen deep links */
internal val NewsDeepLink: (NavDeepLinkDslBuilder) -> Unit = {
    it.uriPattern = "https://www.fixtures-hub.example/cbb/news"
}
