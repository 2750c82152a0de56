/*
 * Custom logging level named DEBUG, ranked 750, between CONFIG (700) and INFO (800).
 */
package com.selterex.domain.ext

import java.util.logging.Level

object LogDebugRemote : Level("DEBUG", 750)
