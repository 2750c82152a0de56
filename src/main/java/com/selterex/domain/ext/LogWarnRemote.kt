/*
 * Custom logging level named WARN, ranked 950, between WARNING (900) and SEVERE (1000).
 */
package com.selterex.domain.ext

import java.util.logging.Level

object LogWarnRemote : Level("WARN", 950)
