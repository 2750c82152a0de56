/*
 * Defines a custom java.util.logging level named ERROR, ranked above SEVERE.
 */
package com.selterex.domain.log

import java.util.logging.Level

class LogLevel {
    object ErrorRemote : Level("ERROR", 1500) {
    }
}
