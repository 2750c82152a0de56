/*
 * Persists a debug id string; the interface offers a write and no read.
 */
package repository

interface LoggerConfigRepository {
    fun saveDebugId(debugId: String)
}
