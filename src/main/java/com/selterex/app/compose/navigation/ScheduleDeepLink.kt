package com.selterex.app.compose.navigation

import androidx.navigation.NavDeepLinkDslBuilder

/** Builder for schedule screen deep links */
internal val ScheduleDeepLink: (NavDeepLinkDslBuilder) -> Unit = {
    it.uriPattern = "https://www.fixtures-hub.example/cbb/schedule"
}
