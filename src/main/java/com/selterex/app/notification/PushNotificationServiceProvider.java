/*
 * Prepares and feeds app notifications. The constructor registers the "chn_general" channel with
 * vibration, lights and a description. It then starts collecting appNotifications.notifications in
 * mainScope, passing each item to a PushNotificationServiceProvider$1 handler. toBitmap and
 * loadTeamDrawable supply artwork: loadTeamDrawable resolves a team's logo into a drawable sized
 * in pixels, and toBitmap turns a drawable into a Bitmap and keeps the last one behind a soft
 * reference. Construction has side effects, so each new instance registers the channel and
 * subscribes again.
 */
package com.selterex.app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.datastore.core.p_2;

import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterKt2;
import com.selterex.app.provider.TeamVisualProvider;
import com.selterex.domain.model.team.Team;
import com.selterex.domain.usecase.FilterCriteria;
import com.selterex.domain.usecase.NotificationPublisher;
import com.selterex.domain.usecase.SettingsProvider;
import com.selterex.domain.usecase.TeamFavorites;
import com.selterex.domain.usecase.TeamRecordProvider;
import com.sports.schedules.college.basketball.ncaa.R;

import compat.ComposeLambdaUtils;

import java.lang.ref.SoftReference;
import java.util.List;

import kotlinx.coroutines.w_2;

import lazy.LazyValue;

import logging.AdLogger;

import runtime.FlowHelpers;
import runtime.KotlinHelpers;

public final class PushNotificationServiceProvider {
    public final TeamVisualProvider teamCacheProvider;
    public final Context context;
    public final NotificationManager notificationManager;
    public final SettingsProvider settingsProvider;
    public final FilterCriteria appInfo;
    public final TeamFavorites teamFavorites;
    public final TeamRecordProvider teamProvider;
    /**
     * Lazy holder for the notification colour; the value is computed by
     * PushNotificationServiceProvider$notificationColor$2 on first use, not at construction.
     */
    public final LazyValue notificationColor$delegate;
    /**
     * cachedBitmap and cachedDrawable form a one-entry cache keyed by drawable identity, not
     * equality.
     */
    public SoftReference<Bitmap> cachedBitmap;
    private Drawable cachedDrawable;
    /**
     * Android vibration pattern of alternating off and on durations in ms: no delay, buzz 400,
     * pause 100, buzz 400.
     */
    public static final long[] VIBRATION_PATTERN = {0, 400, 100, 400};

    public PushNotificationServiceProvider(NotificationPublisher appNotifications, w_2 mainScope, Context context,
                              FilterCriteria appInfo, TeamFavorites teamFavorites, SettingsProvider settingsProvider,
                              TeamRecordProvider teamProvider, NotificationManager notificationManager,
                              TeamVisualProvider teamCacheProvider) {
        KotlinHelpers.checkParameter(appNotifications, "appNotifications");
        KotlinHelpers.checkParameter(mainScope, "mainScope");
        KotlinHelpers.checkParameter(appInfo, "appInfo");
        KotlinHelpers.checkParameter(teamFavorites, "teamFavorites");
        KotlinHelpers.checkParameter(settingsProvider, "settingsProvider");
        KotlinHelpers.checkParameter(teamProvider, "teamProvider");
        KotlinHelpers.checkParameter(teamCacheProvider, "teamCacheProvider");

        this.context = context;
        this.appInfo = appInfo;
        this.teamFavorites = teamFavorites;
        this.settingsProvider = settingsProvider;
        this.teamProvider = teamProvider;
        this.notificationManager = notificationManager;
        this.teamCacheProvider = teamCacheProvider;
        this.notificationColor$delegate = kotlin.a_2.b(new PushNotificationServiceProvider$notificationColor$2(this));

        // Existing channels are counted before this one is created, so the name depends on how
        // many channels are already registered.
        List<NotificationChannel> channels = notificationManager.getNotificationChannels();
        String channelName;
        // The multi-channel name is used only when more than one channel already exists; with zero
        // or one, the general name is used.
        if (channels.size() > 1) {
            channelName = context.getString(R.string.channel_general_multiple_name);
        } else {
            channelName = context.getString(R.string.channel_general_name);
        }
        KotlinHelpers.checkNotNull(channelName);
        // The channel id is fixed, so each construction registers the same channel again rather
        // than adding a new one.
        NotificationChannel mChannel = new NotificationChannel("chn_general", channelName, 4);
        mChannel.enableVibration(true);
        mChannel.setVibrationPattern(VIBRATION_PATTERN);
        mChannel.enableLights(true);
        mChannel.setLightColor(-16711936);
        mChannel.setDescription(context.getString(R.string.channel_general_desc));
        notificationManager.createNotificationChannel(mChannel);

        p_2 notifications = new p_2(appNotifications.notifications, 3);
        // The collection is launched in mainScope, so it runs for as long as that scope is active,
        // not for the lifetime of this object.
        kotlinx.coroutines.flow.i_2.j(FlowHelpers.onEach(new PushNotificationServiceProvider$1(this, null), notifications), mainScope);
    }

    // The bitmap is converted once per drawable and then served from the soft reference.
    public final Bitmap toBitmap(Drawable drawable) {
        // The drawable is converted again when it differs from the last one or when the soft
        // reference has been cleared. Otherwise the cached bitmap is returned.
        if (cachedBitmap == null || cachedDrawable != drawable || cachedBitmap.get() == null) {
            cachedDrawable = drawable;
            Bitmap bitmap = null;
            // A BitmapDrawable hands back its own bitmap; any other drawable is rendered into a
            // new ARGB_8888 bitmap at its intrinsic size.
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable)drawable).getBitmap();
            } else if (drawable != null) {
                // Bitmap.createBitmap throws IllegalArgumentException when the intrinsic width or
                // height is zero or negative.
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                KotlinHelpers.checkExpression(bitmap, "createBitmap(...)");
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
            // A null drawable caches a reference to null, so the check above fails on every later
            // call and the work is repeated.
            cachedBitmap = new SoftReference<>(bitmap);
        }
        SoftReference<Bitmap> softReference = cachedBitmap;
        return softReference != null ? softReference.get() : null;
    }

    /**
     * Returns null when the team is null, when it has no logo resource, or when loading throws;
     * otherwise returns the logo with square bounds.
     */
    public final Drawable loadTeamDrawable(Team team) {
        if (team != null) {
            Integer iconSize = 256;
            Context context = teamCacheProvider.context;
            Integer teamLogoResource = teamCacheProvider.getTeamLogoResource(team);
            if (teamLogoResource != null) {
                int resId = teamLogoResource;
                try {
                    Drawable drawable = ComposeLambdaUtils.getDrawable(context, resId);
                    if (drawable != null) {
                        // The side is 256 scaled by screen density and rounded up: for example, a
                        // density of 1.5 gives 384 px and a density of 2.625 gives 672 px.
                        int maxDimension = iconSize != null
                                ? (int) (float) Math.ceil(ScheduleFilterKt2.getDensity(context) * iconSize)
                                : drawable.getIntrinsicWidth();
                        drawable.setBounds(0, 0, maxDimension, maxDimension);
                        return drawable;
                    }
                } catch (Throwable th) {
                    // Any Throwable from loading the resource is logged under the tag "drawable"
                    // and turned into a null result.
                    AdLogger.error(teamCacheProvider, th, "drawable");
                }
            }
        }
        return null;
    }
}
