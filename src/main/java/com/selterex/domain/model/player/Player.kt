package com.selterex.domain.model.player

/**
 * Only jersey and position may be null. The extension properties assume first and last are non-null.
 */
interface Player {
    val first: String
    val last: String
    val jersey: String?
    val position: String?
}
