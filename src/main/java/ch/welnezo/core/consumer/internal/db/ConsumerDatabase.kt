/*
 * Defines the Room database that hands out SearchJobDao and TracesDao, and a factory that opens it
 * from the file consumer.db. The factory registers four migrations, each raising the schema by one
 * version from 1 to 5, so Room can upgrade an older installed database by running them in order.
 */
package ch.welnezo.core.consumer.internal.db

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobDao
import ch.welnezo.core.consumer.traces.datasource.local.database.TracesDao

private const val DATABASE_NAME = "consumer.db"

const val DATABASE_VERSION = 5

abstract class ConsumerDatabase : RoomDatabase() {

    abstract fun searchJobDao(): SearchJobDao
    abstract fun tracesDao(): TracesDao

    companion object {

        /**
         * Empties both tables but keeps their structure, so every stored visit and price-reduction
         * row is lost on upgrade.
         */
        private val MIGRATION_4_TO_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("delete from VisitedVehicle")
                database.execSQL("delete from PriceReduction")
            }
        }

        private val MIGRATION_3_TO_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("create table if not exists PriceReduction(id integer primary key not null, priceDroppedVehicleCount integer not null default 0, lastModifiedTime integer not null default 0)")
                // SQLite needs a default when adding a not-null column, so rows already present
                // read hasPriceReduction as 0.
                database.execSQL("alter table VisitedVehicle add column hasPriceReduction integer not null default 0")
            }
        }

        private val MIGRATION_2_TO_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // For the same reason, existing rows get empty strings for rawData and thumbnail.
                database.execSQL("alter table VisitedVehicle add column rawData text not null default ''")
                database.execSQL("alter table VisitedVehicle add column thumbnail text not null default ''")

                // delete obsolete entries
                val rowCount = 300 // try to keep that much
                // Keeps the 300 rows with the latest lastVisitTime and deletes the rest: with 450
                // rows, 150 are deleted, and with fewer than 300 nothing is.
                val queryForObsolete =
                    "delete from VisitedVehicle where id not in (select id from VisitedVehicle order by lastVisitTime desc limit $rowCount)"
                database.execSQL(queryForObsolete)
            }
        }

        private val MIGRATION_1_TO_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("create table if not exists VisitedVehicle (id integer primary key not null, lastVisitTime integer not null)")
            }
        }

        /**
         * Each addMigrations call adds one step, and Room builds the path from the installed
         * version; if a step is missing from that path, opening an older database fails.
         */
        fun createConsumerDatabase(application: Application): ConsumerDatabase =
            Room.databaseBuilder(application, ConsumerDatabase::class.java, DATABASE_NAME)
                .addMigrations(MIGRATION_1_TO_2)
                .addMigrations(MIGRATION_2_TO_3)
                .addMigrations(MIGRATION_3_TO_4)
                .addMigrations(MIGRATION_4_TO_5)
                .build()
    }
}
