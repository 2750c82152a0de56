package com.selterex.app.provider

import android.content.Context
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.network.ApiConfig

/**
 * The API configuration the app's singleton graph binds (DependencyProvider2 id 28, read back as
 * the ApiConfig that createScoresApi takes), built from the application context and the app's
 * FilterCriteria; the base URL is ApiConfig's default.
 */
class NetworkQueryParams(
    val context: Context,
    val appInfo: FilterCriteria
) : ApiConfig()
