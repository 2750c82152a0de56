package com.selterex.app.notification

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.selterex.app.compose.screen.schedule.filter.minutesToMillis
import com.selterex.app.provider.ResourceProvider
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.team.Team
import com.sports.schedules.college.basketball.ncaa.R
import java.time.Instant

/**
 * Title and body for a push message, read from the message's data map.
 */
class PushMessageContent(
    val remoteMessage: RemoteMessage,
    val resources: ResourceProvider,
    val game: Game? = null,
    val team: Team? = null,
) {
    /**
     * A missing "title" key gives an empty string, never null.
     */
    val title: String
        get() = remoteMessage.data["title"] ?: ""

    /**
     * A message about a game is posted in the event category.
     */
    fun isEvent(): Boolean = game != null

    fun getBody(context: Context): String {
        if (game != null) {
            val type = remoteMessage.data["type"] ?: ""
            // Only a type starting with "game_start_", or equal to "gameStart", gets a locally
            // built body. Every other type uses the server's "body".
            if (!type.startsWith("game_start_") && remoteMessage.data["type"] != "gameStart") {
                return remoteMessage.data["body"] ?: ""
            }
            // A start within three minutes either way counts as starting now
            val earliest = Instant.now().minusMillis(minutesToMillis(3))
            val latest = Instant.now().plusMillis(minutesToMillis(3))
            // isBefore and isAfter are strict, so a start exactly at either edge counts as now.
            // With now at 19:00: 18:56 is started, 18:58 is now, 19:04 is upcoming.
            val resource = if (game.start.isBefore(earliest)) {
                R.string.game_started
            } else if (game.start.isAfter(latest)) {
                R.string.game_will_start
            } else {
                R.string.game_start_now
            }
            return context.getString(resource, resources.formatTime(game.startDate))
        }
        // Without a game, the server body is used, or an empty string.
        return remoteMessage.data["body"] ?: ""
    }
}
