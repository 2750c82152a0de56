/*
 * Wraps Firebase Cloud Messaging topic unsubscription as a suspend call that reports success as a
 * Boolean instead of throwing.
 */
package com.selterex.app.provider

import com.google.firebase.messaging.FirebaseMessaging
import com.selterex.domain.usecase.PushNotificationManager
import logging.Logger
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class SelteRexPushNotificationManager(private val firebaseMessaging: FirebaseMessaging, private val logger: Logger) :
    PushNotificationManager {

    /**
     * Any Throwable from the bridge, including cancellation of the waiting coroutine, is logged
     * and turned into false.
     */
    override suspend fun unsubscribe(topic: String): Boolean =
        try {
            unsubscribeFromTopic(topic)
        } catch (throwable: Throwable) {
            logger.logError(throwable)
            false
        }

    private suspend fun unsubscribeFromTopic(topic: String): Boolean =
        suspendCancellableCoroutine { continuation ->
            firebaseMessaging
                .unsubscribeFromTopic(topic)
                .addOnCompleteListener {
                    logger.log("$topic unsubscribed? ${it.isSuccessful}")
                    // The complete listener fires on success, failure or cancellation of the task,
                    // so the coroutine always resumes, with false unless the task succeeded.
                    continuation.resume(it.isSuccessful)
                }
        }

}
