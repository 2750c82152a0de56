package com.selterex.app.compose.navigation

import androidx.navigation.NavDeepLinkDslBuilder

/** Builder for stat leaders screen deep links */
internal val StatLeadersDeepLink: (NavDeepLinkDslBuilder) -> Unit = {
    it.uriPattern = "https://www.fixtures-hub.example/cbb/stat-leaders"
}
