package storage

/**
 * Holds the app's one [AppDatabase], built by SelteRex.onCreate before anything reads it.
 */
object DatabaseConstants {
    lateinit var database: AppDatabase
}
