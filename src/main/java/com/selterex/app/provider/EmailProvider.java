/*
 * Sends a feedback email from a coroutine. sendFeedbackEmail moves to the injected dispatcher and
 * runs the EmailProvider$sendFeedbackEmail$2 block, which receives this provider and so can read
 * every injected dependency. The caller gets either the suspension marker or Unit, never the
 * block's own result.
 */
package com.selterex.app.provider;

import android.content.Context;

import com.selterex.domain.usecase.DebugIdProvider;
import com.selterex.domain.usecase.FilterCriteria;

import kotlin.coroutines.c_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.t_2;

import lang.UnitValue;
import runtime.KotlinHelpers;

public final class EmailProvider {
    public final Context context;
    public final FilterCriteria appInfo;
    public final OfflineMessaging messaging;
    public final DebugIdProvider loggerConfiguration;
    public final DeviceInfoProvider feedbackSettings;
    public final t_2 dispatcher;

    public EmailProvider(Context context, FilterCriteria appInfo, OfflineMessaging messaging, DebugIdProvider loggerConfiguration, DeviceInfoProvider feedbackSettings, t_2 dispatcher) {
        // Only appInfo, messaging and loggerConfiguration are null-checked; context,
        // feedbackSettings and dispatcher are stored as given.
        KotlinHelpers.checkNotNullParameter(appInfo, "appInfo");
        KotlinHelpers.checkNotNullParameter(messaging, "messaging");
        KotlinHelpers.checkNotNullParameter(loggerConfiguration, "loggerConfiguration");
        this.context = context;
        this.appInfo = appInfo;
        this.messaging = messaging;
        this.loggerConfiguration = loggerConfiguration;
        this.feedbackSettings = feedbackSettings;
        this.dispatcher = dispatcher;
    }

    public final Object sendFeedbackEmail(c_2 continuation) {
        Object result = KotlinHelpers.withContext(continuation, this.dispatcher, new EmailProvider$sendFeedbackEmail$2(this, null));
        // Returning the marker lets the calling coroutine suspend until the block finishes; when
        // the block finishes directly, its value is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
