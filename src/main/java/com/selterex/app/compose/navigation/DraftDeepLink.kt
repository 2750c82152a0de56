package com.selterex.app.compose.navigation

import androidx.navigation.NavDeepLinkDslBuilder

/** Builder for draft screen deep links */
internal val DraftDeepLink: (NavDeepLinkDslBuilder) -> Unit = {
    it.uriPattern = "https://www.fixtures-hub.example/cbb/draft"
}
