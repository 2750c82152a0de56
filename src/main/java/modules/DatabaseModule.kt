package modules

import storage.AppDatabase
import storage.DatabaseConstants

/**
 * The app's database: the one instance SelteRex.onCreate put in [DatabaseConstants].
 */
fun createAppDatabase(): AppDatabase = DatabaseConstants.database
