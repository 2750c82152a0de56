/*
 * Declares the app types; Basic is the only entry.
 */
package com.selterex.domain.model.league

enum class AppType {
    Basic,
}
