/*
 * Maps the app's analytics, logging and push-token interfaces onto Firebase Analytics, Crashlytics
 * and Messaging. initialize starts FirebaseApp, then stamps Crashlytics and Analytics with the
 * same debug id and one set of tags. setUserProperty keeps adding tags to both services. The log
 * callbacks feed Crashlytics, and fetchPushToken turns the callback-based Messaging token task
 * into a suspending call.
 */
package com.selterex.app.attribution.wrapper

import ac.logError
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import androidx.core.os.ConfigurationCompat
import androidx.core.os.bundleOf
import app.analytics.LogListener
import app.analytics.PropertyTracker
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.google.firebase.messaging.FirebaseMessaging
import com.selterex.domain.model.push.PushTokenProvider
import com.selterex.domain.usecase.DebugIdProvider
import com.selterex.domain.usecase.FilterCriteria
import logging.log
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.Locale
import org.joda.time.DateTimeZone

internal class FirebaseWrapper(
    private val appInfo: FilterCriteria,
    private val config: DebugIdProvider,
    private val dispatcher: CoroutineDispatcher,
) : LogListener, PropertyTracker, PushTokenProvider {
    /**
     * Writes the pair as both an Analytics user property and a Crashlytics custom key, so crash
     * reports and analytics carry matching tags.
     */
    override fun setUserProperty(key: String, value: String) {
        Firebase.analytics.setUserProperty(key, value)
        Firebase.crashlytics.setCustomKey(key, value)
    }

    fun logEvent(event: String, data: Map<String, Any>?) {
        try {
            if (data != null) {
                // Entries become Bundle pairs; bundleOf throws for unsupported value types, and
                // the catch below logs that instead of passing it to the caller.
                Firebase.analytics.logEvent(event, bundleOf(*data.toList().toTypedArray()))
            } else {
                Firebase.analytics.logEvent(event, null)
            }
        } catch (e: Throwable) {
            Log.e(FirebaseWrapper::class.java.simpleName, "sendEvent", e)
        }
    }

    /**
     * Recorded as a non-fatal report, not a crash.
     */
    override fun onError(exception: Throwable) {
        Firebase.crashlytics.recordException(exception)
    }

    /**
     * Added to the Crashlytics log that is attached to later reports.
     */
    override fun onMessage(message: String) {
        Firebase.crashlytics.log(message)
    }

    /**
     * Any failure is caught and only logged, so an exception midway leaves the later keys and
     * properties unset.
     */
    fun initialize(context: Context, inAppPurchase: Boolean) {
        try {
            FirebaseApp.initializeApp(context)

            val ctx = Firebase
            ctx.crashlytics.apply {
                // Crash collection is off whenever the manifest marks the app debuggable.
                setCrashlyticsCollectionEnabled(!context.isDebug)
                // The same debug id is set as the Analytics user id below, which links the two
                // services' records for one install.
                setUserId(config.getOrCreateDebugId())
                setCustomKeys {
                    key("type", "basic".lowercase())
                    key("store", "google".lowercase())
                    key("league", "cbb".lowercase())
                    // Joda zone id, for example "Europe/Berlin".
                    key("timezone", DateTimeZone.getDefault().id)
                    key("locale", context.localeString)
                    // Stored as the string "true" or "false".
                    key("ads_removed", inAppPurchase.toString())
                }
            }

            ctx.analytics
                .setUserId(config.getOrCreateDebugId())
            ctx.analytics
                .setUserProperty("type", "basic".lowercase())
            ctx.analytics
                .setUserProperty("store", "google".lowercase())
            ctx.analytics
                .setUserProperty("league", "cbb".lowercase())
            ctx.analytics
                .setUserProperty("timezone", DateTimeZone.getDefault().id)
            ctx.analytics
                .setUserProperty("locale", context.localeString)
            ctx.analytics
                .setUserProperty("ads_removed", inAppPurchase.toString())
        } catch (e: Throwable) {
            Log.e(FirebaseWrapper::class.java.simpleName, "initialize", e)
        }
    }

    /**
     * Suspends on the given dispatcher until the token task completes, then returns its result.
     */
    override suspend fun fetchPushToken(): String {
        return withContext(dispatcher) {
            suspendCancellableCoroutine { continuation ->
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    try {
                        // Reading task.result throws if the task failed or was cancelled, so the
                        // catch passes that error to the waiting coroutine.
                        this@withContext.log("fetchPushToken: ${task.result}")
                        continuation.resume(task.result)
                    } catch (e: Throwable) {
                        continuation.resumeWithException(e)
                    }
                }
                // Cancellation is only logged; the token task itself is left running.
                continuation.invokeOnCancellation {
                    this@withContext.logError(it)
                }
            }
        }
    }
}

// Debuggable build flag and the configuration's first locale (en_US when there is none), as the
// Crashlytics keys and Analytics user properties above report them.
private val Context.isDebug: Boolean
    get() = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

private val Context.localeString: String
    get() = (ConfigurationCompat.getLocales(resources.configuration)[0] ?: Locale("en", "US")).toString()
