package com.selterex.app.attribution.wrapper

import analytics.firebaseAnalytics
import android.content.Context
import android.util.Log
import androidx.core.os.bundleOf
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.selterex.app.ext.isDebug
import com.selterex.app.ext.localeString
import com.selterex.domain.model.push.PushTokenProvider
import com.selterex.domain.usecase.LoggerConfiguration
import crashreporting.crashlytics
import crashreporting.setCustomKeys
import logging.log
import logging.logError
import platform.AppContextHolder
import tracking.AttributeSink
import tracking.ErrorReporter
import tracking.EventSink
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.joda.time.DateTimeZone

internal class FirebaseWrapper(
    private val config: LoggerConfiguration,
    private val dispatcher: CoroutineDispatcher,
) : EventSink, AttributeSink, ErrorReporter, PushTokenProvider {
    /**
     * Written to both sinks so events and crash reports carry the same attribute.
     */
    override fun setCustomKey(key: String, value: String) {
        val context = AppContextHolder
        context.firebaseAnalytics.setUserProperty(key, value)
        context.crashlytics.setCustomKey(key, value)
    }

    override fun logEvent(event: String, data: Map<String, Any>?) {
        try {
            if (data != null) {
                // bundleOf throws for values a Bundle cannot hold, and the catch keeps such events
                // from reaching the caller.
                AppContextHolder.firebaseAnalytics.logEvent(event, bundleOf(*data.toList().toTypedArray()))
            } else {
                AppContextHolder.firebaseAnalytics.logEvent(event, null)
            }
        } catch (e: Throwable) {
            Log.e(FirebaseWrapper::class.java.simpleName, "sendEvent", e)
        }
    }

    override fun recordException(throwable: Throwable) {
        AppContextHolder.crashlytics.recordException(throwable)
    }

    override fun logMessage(message: String) {
        AppContextHolder.crashlytics.log(message)
    }

    fun initialize(context: Context) {
        try {
            // Runs first because the Crashlytics and Analytics instances below need the default
            // Firebase app.
            FirebaseApp.initializeApp(context)

            val ctx = AppContextHolder
            ctx.crashlytics.apply {
                // Crash reports are collected only from non-debug builds.
                setCrashlyticsCollectionEnabled(!context.isDebug)
                setUserId(config.userId())
                setCustomKeys {
                    key("type", "basic".lowercase())
                    key("store", "google".lowercase())
                    key("league", "cbb".lowercase())
                    key("timezone", DateTimeZone.getDefault().id)
                    key("locale", context.localeString)
                }
            }

            // Mirrors the Crashlytics keys above as Analytics user properties, so keep both lists
            // in step. Timezone and locale are read only once, here.
            ctx.firebaseAnalytics
                .setUserId(config.userId())
            ctx.firebaseAnalytics
                .setUserProperty("type", "basic".lowercase())
            ctx.firebaseAnalytics
                .setUserProperty("store", "google".lowercase())
            ctx.firebaseAnalytics
                .setUserProperty("league", "cbb".lowercase())
            ctx.firebaseAnalytics
                .setUserProperty("timezone", DateTimeZone.getDefault().id)
            ctx.firebaseAnalytics
                .setUserProperty("locale", context.localeString)
        } catch (e: Throwable) {
            // Any setup failure is only logged, so initialize never throws to its caller.
            Log.e(FirebaseWrapper::class.java.simpleName, "initialize", e)
        }
    }

    override suspend fun fetchPushToken(): String? {
        return withContext(dispatcher) {
            suspendCancellableCoroutine { continuation ->
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    try {
                        this@withContext.log("fetchPushToken: ${task.result}")
                        // task.result throws when the token task failed, so the catch below turns
                        // that failure into resumeWithException. The log line sits inside the same
                        // try.
                        continuation.resume(task.result)
                    } catch (e: Throwable) {
                        continuation.resumeWithException(e)
                    }
                }
                // Cancellation only logs. The Firebase listener stays attached, and its later
                // resume on the cancelled continuation is ignored.
                continuation.invokeOnCancellation {
                    this@withContext.logError(it)
                }
            }
        }
    }
}
