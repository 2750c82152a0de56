package com.selterex.network

/**
 * Where the app's API lives. [baseUrl] is the Retrofit base URL and must end with "/". By default it
 * is read from the Java system property [BASE_URL_PROPERTY] (so a run or a test can point the app at
 * a stand-in server, e.g. `-Dselterex.api.baseUrl=http://127.0.0.1:8085/`), else [PRODUCTION_BASE_URL].
 */
open class ApiConfig(
    baseUrl: String = defaultBaseUrl(),
) {
    /** The base URL, with a trailing "/" added when it was given without one. */
    val baseUrl: String = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"

    override fun toString(): String = "ApiConfig(baseUrl=$baseUrl)"

    companion object {
        /** The system property that overrides the base URL. */
        const val BASE_URL_PROPERTY = "selterex.api.baseUrl"

        /** The production server (the host SuppressedErrorFilter names). */
        const val PRODUCTION_BASE_URL = "https://api.matchday.example/"

        /** The value of [BASE_URL_PROPERTY] when set and not blank, else [PRODUCTION_BASE_URL]. */
        @JvmStatic
        fun defaultBaseUrl(): String =
            System.getProperty(BASE_URL_PROPERTY)?.trim()?.takeIf { it.isNotEmpty() } ?: PRODUCTION_BASE_URL
    }
}
