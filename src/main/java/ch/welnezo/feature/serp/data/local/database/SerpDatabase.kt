/*
 * Room database whose only table holds VehicleModel rows, at schema version 1 with no exported
 * schema, stored in the file serp.db.
 */
package ch.welnezo.feature.serp.data.local.database

import android.app.Application

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [VehicleModel::class], version = 1, exportSchema = false)
abstract class SerpDatabase : RoomDatabase() {
    abstract fun serpDao(): SerpDao

    companion object {
        private const val DB_NAME = "serp.db"

        /**
         * Each call builds a new instance, so sharing one instance is left to the caller.
         */
        fun createSerpDatabase(application: Application): SerpDatabase =
            Room.databaseBuilder(application, SerpDatabase::class.java, DB_NAME).build()
    }
}
