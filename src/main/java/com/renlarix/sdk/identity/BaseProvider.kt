/*
 * Keeps an external user identifier fetched from a server, stores it in prefs together with a hash
 * of the request parameters, and refreshes it on a repeating timer. SDK state changes load any
 * saved value, check permission and trigger signals, then call refreshIdentifier, or set
 * refreshWhenGoesToForeground while the app is in background. refreshIdentifier skips the request
 * when the identifier is fresh and its parameter hash still matches; otherwise it collects
 * apiRequestFlow and restarts the timer. setDirectUserIdValue switches between a caller-supplied
 * DIRECT value and the server-driven MANAGED mode.
 */
package com.renlarix.sdk.identity

import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.concurrency.globalHandler
import com.renlarix.sdk.crypto.Crypto
import com.renlarix.sdk.exception.BaseError
import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.exception.ErrorResult
import com.renlarix.sdk.exception.ExceptionHandlingStrategy
import com.renlarix.sdk.exception.SuccessResult
import com.renlarix.sdk.internal.IntervalTaskRunner
import com.renlarix.sdk.network.client.HttpError
import com.renlarix.sdk.rx.Flow
import com.renlarix.sdk.logDebug

abstract class BaseProvider : ExtendedUserIdProvider, ApplicationLifecycle {

    /**
     * Created on first use and calls refreshIdentifier after refreshTimerDelayMillis. It is reset
     * at the start of every refresh and started again only after a response is handled or the
     * cached identifier is kept.
     */
    val taskRunner by lazy {
        IntervalTaskRunner(context, refreshTimerDelayMillis, false, ::refreshIdentifier)
            .apply {
                runInBackground = false
            }
    }

    /**
     * Start time of the latest request. A response is applied only if its own start time still
     * equals this value, so an older request that answers late is dropped: requests at 1000 and
     * 1500 leave 1500 here, and the reply tagged 1000 is ignored.
     */
    var lastRequestTimestamp: Long? = null
    /**
     * Hash of the parameters that the current identifier was fetched with. It is set from prefs on
     * load and after each successful managed fetch.
     */
    var validParamsHash: String = ""
        private set
    var refreshWhenGoesToForeground = false
    var isInForeground = true

    override var mode: ExtendedUserIdProviderMode = ExtendedUserIdProviderMode.MANAGED
        set(value) {
            logDebug("Change $TAG Provider Mode from $field to $value")
            field = value
        }

    var userIdentifier: String? = null

    override var isEnabled = false

    abstract val TAG: String

    abstract val refreshTimerDelayMillis: Long

    abstract val refreshThresholdMillis: Long

    abstract val isAllowedToSendRequest: Boolean

    abstract val freshRequestParams: List<String>

    abstract fun identifierRequestUrl(params: List<String>?): String?

    abstract val httpParamName: String

    override fun getUserIdValueOrNull() = userIdentifier

    /**
     * Parameters are joined with "&", so ["a","b"] becomes "a&b". If sha1 returns null, the raw
     * joined string is used as the hash, so changed parameters still produce a different value.
     */
    private fun getParamsSha1(params: List<String>): String {
        val jointString = params.joinToString("&")
        return Crypto.sha1(jointString) ?: jointString
    }

    override fun handleSdkStateChanged(signals: Set<IdentifierUpdateSignal>) {
        logDebug("SDK config has been changed with signals: $signals, check a $TAG identifier.")

        // Load possibly saved identifier
        if (userIdentifier == null) {
            // The saved triple holds mode, a list whose first element is the identifier, and the
            // parameter hash. It is read only while nothing is held in memory, so a loaded value
            // never overwrites a newer one.
            loadExtUserIdFromPrefs(this)?.also { data ->
                mode = data.first
                validParamsHash = data.third
                logDebug("$TAG identifier has been loaded: ${data.second.first()} with params hash: $validParamsHash")
                userIdentifier = data.second.first()
                onIdentifierUpdated(this)
            }
        }

        // Recomputed on every state change, so a provider that lost permission stops refreshing
        // here.
        isEnabled = isAllowedToSendRequest

        if (!isEnabled) {
            logDebug("$TAG is not allowed to refresh identifier from server")
            return
        }

        // This defines if we should re-request an identifier from a 3rd party server
        val hasTriggerSignal = hasAtLeastOneTriggerSignal(this, signals)
        if (!hasTriggerSignal) {
            logDebug("$TAG will not refresh identifier because requested signals are not a trigger signals. Requested signals: $signals, trigger signals: ${getTriggerSignals()}")
            return
        }

        if (!isInForeground) {
            // Defer the request until the app returns to foreground
            refreshWhenGoesToForeground = true
            return
        }

        refreshIdentifier()
    }

    /**
     * Sets the identifier, notifies listeners, then persists it. Any exception is logged and
     * swallowed, so a failure here does not escape into the flow collector or
     * setDirectUserIdValue.
     */
    private fun onNewUserIdentifierReceived(mode: ExtendedUserIdProviderMode, userIdentifier: String, expectedParamHash: String) {
        val strategy = ExceptionHandlingStrategy.LogAndIgnore
        try {
            logDebug("Received new $TAG identifier in mode $mode. Identifier value: $userIdentifier")
            this.userIdentifier = userIdentifier
            onIdentifierUpdated(this)
            storeExtUserIdInPrefs(this, mode, userIdentifier, expectedParamHash)
        } catch (e: Throwable) {
            when (strategy) {
                ExceptionHandlingStrategy.LogAndIgnore -> StabilityHelper.logException("[Automatically caught]", e)
                ExceptionHandlingStrategy.Ignore -> {}
            }
        }
    }

    /**
     * ConnectionError is tested before the general HttpError branch so that its status code is
     * logged.
     */
    private fun onNewUserIdentifierError(error: BaseError) {
        if (error is HttpError.ConnectionError) {
            logDebug("Can't update $TAG identifier due to network error with status code ${error.statusCode} and message: ${error.message}")
        } else if (error is HttpError) {
            logDebug("Can't update $TAG identifier due to network error: ${error.message}")
        } else {
            logDebug("Can't update $TAG identifier due to error: ${error.message}")
        }
    }

    abstract fun apiRequestFlow(params: List<String>): Flow<Either<BaseError, String>>

    internal fun refreshIdentifier() {
        // Skip any further calculations and don't schedule next task
        if (!isInForeground) {
            return
        }

        logDebug("---\n$TAG requested to refresh an identifier")

        // Resetting first keeps the timer from firing again while this refresh decides or waits
        // for a response.
        taskRunner.reset()

        if (!isAllowedToSendRequest) {
            logDebug("$TAG is not allowed to send http request. Current mode is $mode.")
            return
        }

        val params = freshRequestParams
        val expectedParamsHash = getParamsSha1(params)

        // A fresh identifier is kept only when its hash is known and equal to the current
        // parameters' hash. With unchanged parameters the request is skipped; if any parameter
        // changes, the hashes differ and a new request goes out even though the identifier is not
        // outdated.
        if (!identifierIsOutdated(refreshThresholdMillis)) {
            if (validParamsHash == "" || validParamsHash != expectedParamsHash) {
                // Do nothing, just continue identifier refreshing: We can overwrite existing one for new parameters
            } else {
                logDebug("$TAG has already valid identifier for params: $params. Params hash matches and is: $validParamsHash")
                globalHandler.post {
                    taskRunner.start()
                }
                return
            }
        } else {
            logDebug("$TAG identifier is outdated and will be forced to refresh")
        }
        val requestStartedAtTimestamp = System.currentTimeMillis()
        lastRequestTimestamp = requestStartedAtTimestamp

        logDebug("Send $TAG Http Request")
        val flow = apiRequestFlow(params)
        // The outer SuccessResult wraps a second Either with the actual result. If the outer value
        // is not a SuccessResult, the request is no longer the latest, or permission was lost,
        // nothing is applied and the timer is not restarted.
        flow.collect {
            if (it is SuccessResult
                && requestStartedAtTimestamp == lastRequestTimestamp
                && isAllowedToSendRequest) {
                val result = it.value
                if (result is ErrorResult) {
                    onNewUserIdentifierError(result.value)
                } else if (result is SuccessResult) {
                    // The hash is updated before storing so that the persisted hash matches the
                    // stored identifier.
                    validParamsHash = expectedParamsHash
                    onNewUserIdentifierReceived(ExtendedUserIdProviderMode.MANAGED, result.value, expectedParamsHash)
                }

                if (isInForeground) {
                    taskRunner.start()
                } else {
                    // The app went to background during the request, so the next refresh waits for
                    // foreground.
                    refreshWhenGoesToForeground = true
                }
            }
        }
    }

    override fun setDirectUserIdValue(value: String) {
        logDebug("Set direct UserId value for $TAG: $value")
        try {
            // An empty value means returning to MANAGED mode. It does nothing when the provider is
            // already managed.
            if (value.isEmpty()) {

                // An empty UserId switches the provider back to MANAGED mode
                if (mode == ExtendedUserIdProviderMode.MANAGED) {
                    return
                }

                logDebug("A UserId value is an empty string. Switch Provider Mode to MANAGED")
                userIdentifier = null
                mode = ExtendedUserIdProviderMode.MANAGED
                isEnabled = isAllowedToSendRequest
                // Prefs are cleared before notifying and refreshing, so a later load cannot bring
                // back the direct value.
                clearExtUserIdFromPrefs(this)
                onIdentifierUpdated(this)
                refreshIdentifier()

            } else {
                logDebug("Apply $TAG new identifier and switch to a DIRECT Mode. New identifier: $value")
                mode = ExtendedUserIdProviderMode.DIRECT
                // DIRECT mode turns off server refreshing and stops the timer. The value is stored
                // with an empty hash.
                isEnabled = false
                taskRunner.reset()
                onNewUserIdentifierReceived(ExtendedUserIdProviderMode.DIRECT, value, "")
            }
        } catch (e: Throwable) {
            StabilityHelper.logException(this, e)
        }
    }

    /**
     * An empty map is returned while no identifier is held.
     */
    override fun toHttpParams(): Map<String, String> =
        userIdentifier?.let { mapOf(httpParamName to it) } ?: emptyMap()

    override fun onApplicationInBackground() {
        isInForeground = false
    }

    override fun onApplicationInForeground() {
        isInForeground = true
        // A disabled provider keeps the deferred flag but runs no refresh. The refresh is posted
        // to globalHandler rather than run inline.
        if (!isEnabled) {
            return
        }
        if (refreshWhenGoesToForeground) {
            refreshWhenGoesToForeground = false
            globalHandler.post { refreshIdentifier() }
        }
    }
}
