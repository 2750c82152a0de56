package datasource

/**
 * A key/json cache: the json stored under a key, saved, replaced or removed.
 */
interface CacheDataSource {
    suspend fun jsonFor(key: String): String?
    suspend fun remove(key: String): Int
    suspend fun save(key: String, json: String?, removeIfNull: Boolean = false)
}
