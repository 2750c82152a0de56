/*
 * Turns a Firebase RemoteMessage into a notification title and body. The title and the default
 * body come from the message's data map, and missing keys become empty strings. When a Game is
 * attached and the message type marks a game start, the body is built instead from a string
 * resource chosen by how the start time compares with now.
 */
package com.selterex.app.notification;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterKt2;
import com.selterex.app.provider.ResourceProvider;
import com.selterex.domain.model.game.Game;
import com.selterex.domain.model.team.Team;
import com.sports.schedules.college.basketball.ncaa.R;

import java.time.Instant;
import java.time.LocalDateTime;

import kotlin.text.i_2;

import runtime.KotlinHelpers;

public final class PushMessageContent {
    public final RemoteMessage remoteMessage;
    public final ResourceProvider resources;
    public final Game game;
    public final Team team;

    /**
     * i2 is a bit mask that drops optional arguments: bit 4 forces game to null and bit 8 forces
     * team to null. For example, i2 = 12 clears both, and i2 = 0 keeps what was passed.
     */
    public PushMessageContent(RemoteMessage remoteMessage, ResourceProvider resources, Game game, Team team, int i2) {
        KotlinHelpers.checkParameter(remoteMessage, "remoteMessage");
        game = (i2 & 4) != 0 ? null : game;
        team = (i2 & 8) != 0 ? null : team;
        this.remoteMessage = remoteMessage;
        this.resources = resources;
        this.game = game;
        this.team = team;
    }

    public final String getTitle() {
        String it = remoteMessage.getData().get("title");
        return it != null ? it : "";
    }

    /**
     * Returns the data "body" unless a game is attached and the type passes one of the two start
     * checks below.
     */
    public final String getBody(Context context) {
        KotlinHelpers.checkParameter(context, "context");
        final var remoteMessa = this.remoteMessage;
        final var gam = this.game;
        if (gam != null) {
            String it = remoteMessa.getData().get("type");
            if (it == null) {
                it = "";
            }
            // When the type fails both the i_2.Q0 check against "game_start_" and the equality
            // check with "gameStart", the server body is used unchanged.
            if (!i_2.Q0(it, "game_start_", false) && !KotlinHelpers.areEqual(remoteMessa.getData().get("type"), "gameStart")) {
                String it1 = remoteMessa.getData().get("body");
                return it1 != null ? it1 : "";
            }
            // A start within three minutes either way counts as starting now
            final var earliest = Instant.now().minusMillis(ScheduleFilterKt2.minutesToMillis(3));
            final var latest = Instant.now().plusMillis(ScheduleFilterKt2.minutesToMillis(3));
            // For example, a start 5 minutes ago is before earliest and gives game_started, a
            // start 2 minutes ahead falls in the window and gives game_start_now, and a start 10
            // minutes ahead is after latest and gives game_will_start.
            final var resource = gam.getStart().isBefore(earliest)
                    ? R.string.game_started
                    : (gam.getStart().isAfter(latest)
                        ? R.string.game_will_start
                        : R.string.game_start_now);

            LocalDateTime startDate = gam.getStartDate();
            // The chosen resource gets one argument: the game's local start date-time, formatted
            // by ResourceProvider.formatTime.
            String str = context.getString(resource, ResourceProvider.formatTime(resources, startDate));
            KotlinHelpers.checkExpression(str, "getString(...)");
            return str;
        }
        // Without a game, the body always comes straight from the message data, or is empty when
        // the key is missing.
        String it = remoteMessa.getData().get("body");
        return it != null ? it : "";
    }
}
