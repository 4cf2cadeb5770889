/*
 * Declares a Room database holding only PushInfoItemEntity. getDatabase lazily builds one instance
 * for the whole process and then hands it out, and nakedDao() gives access to that table.
 */
package com.ralvitra.user.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ralvitra.user.entity.PushInfoItemEntity

@Database(entities = [(PushInfoItemEntity::class)], version = 1, exportSchema = false)
abstract class NakedRoomDatabase : RoomDatabase() {

    abstract fun nakedDao(): NakedDao

    companion object {

        @Volatile
        private var INSTANCE: NakedRoomDatabase? = null

        fun getDatabase(context: Context): NakedRoomDatabase {
            // The volatile read skips the lock once the database is built. The second check inside
            // synchronized stops two racing threads from each building a database.
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: Room.databaseBuilder(
                        context.applicationContext,
                        NakedRoomDatabase::class.java,
                        "naked_database"
                    )
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }

}
