package options

/**
 * Options handed to MigrationInitialization by the dependency wiring; 0 means no options set.
 */
data class CacheConfigOptions(val flags: Int)
