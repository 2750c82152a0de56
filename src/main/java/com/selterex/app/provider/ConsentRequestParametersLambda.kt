/*
 * Supplies consent request parameters as a function object, with the user not tagged as under the
 * age of consent.
 */
package com.selterex.app.provider

import com.google.android.ump.ConsentRequestParameters

class ConsentRequestParametersLambda(
    private val provider: ConsentProvider,
) : () -> ConsentRequestParameters {
    override fun invoke(): ConsentRequestParameters {
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        return params
    }
}
