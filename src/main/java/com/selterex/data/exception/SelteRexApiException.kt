package com.selterex.data.exception

/**
 * A server answer that the data layer can't use (none, or one it can't read).
 */
class SelteRexApiException(message: String) : Exception(message)
