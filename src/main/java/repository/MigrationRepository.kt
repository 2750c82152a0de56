package repository

/**
 * Removes data that older versions of the app stored (implemented by MigrationDataRepository).
 */
interface MigrationRepository {
    suspend fun removeOldData()
}
