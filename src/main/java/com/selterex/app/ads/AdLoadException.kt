/*
 * Runtime exception that carries only a message describing an ad load failure.
 */
package com.selterex.app.ads

class AdLoadException(message: String) : RuntimeException(message)
