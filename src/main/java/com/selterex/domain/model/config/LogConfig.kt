package com.selterex.domain.model.config

/**
 * Remote logging configuration.
 */
data class LogConfig(
    val debugId: String? = null,

    val showLogsPercent: Int? = null,
)
