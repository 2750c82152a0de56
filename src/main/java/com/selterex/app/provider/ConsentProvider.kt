/*
 * Wraps User Messaging Platform consent-info updates in suspending calls. Each call creates a
 * success listener and a failure listener, both holding the same coroutine continuation. Because
 * of suspendCancellableCoroutine, the caller stays suspended until one of them resumes it or the
 * coroutine is cancelled. Both methods share the same lazily built request parameters.
 */
package com.selterex.app.provider

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.suspendCancellableCoroutine

class ConsentProvider(
    private val context: Context,
) {
    /**
     * The parameters are built on first use and then reused by both methods.
     */
    private val consentRequestParameters: ConsentRequestParameters by lazy { ConsentRequestParametersLambda(this)() }

    suspend fun requestInfo(activity: AppCompatActivity) = suspendCancellableCoroutine { continuation ->
        val successListener = ConsentUpdateSuccessListener(activity, this, continuation)
        val failureListener = ConsentUpdateFailureListener(this, continuation)
        // Consent information comes from the constructor's context, while the update request
        // itself is tied to the given activity.
        UserMessagingPlatform.getConsentInformation(context)
            .requestConsentInfoUpdate(activity, consentRequestParameters, successListener, failureListener)
    }

    /**
     * Sends the same update request as requestInfo. On success it goes to ConsentFormListener,
     * which also receives forceShow and the activity.
     */
    suspend fun showConsentFormIfNeeded(activity: AppCompatActivity, forceShow: Boolean) =
        suspendCancellableCoroutine { continuation ->
            val infoManager = UserMessagingPlatform.getConsentInformation(context)
            val successListener = ConsentFormListener(forceShow, activity, this, continuation)
            val failureListener = ConsentUpdateFailureListener(this, continuation)
            infoManager.requestConsentInfoUpdate(
                activity,
                consentRequestParameters,
                successListener,
                failureListener,
            )
        }
}
