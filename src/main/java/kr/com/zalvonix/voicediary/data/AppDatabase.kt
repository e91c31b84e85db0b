/*
 * Defines the Room database that holds the memo and tag_color tables, with Calendar fields stored
 * through Converters. getInstance builds one shared instance lazily and hands it out for the whole
 * process. Callers reach the tables only through memoDao and tagColorDao on that instance. On the
 * very first creation of the database file, a callback seeds four localized tags from a background
 * coroutine. That coroutine goes back through getInstance to reach the DAO.
 */
package kr.com.zalvonix.voicediary.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.com.zalvonix.voicediary.R

/**
 * Each listed entity becomes a table, and Converters lets their Calendar fields persist as Long
 * columns.
 */
@Database(entities = [Memo::class, TagColor::class], version = 3, exportSchema = false)
@TypeConverters(value = [Converters::class])
abstract class AppDatabase : RoomDatabase() {
    companion object {
        private const val DATABASE_NAME = "voice-diary-db"
        /**
         * Volatile makes the write inside the synchronized block visible to threads that read
         * instance without taking the lock.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * The first check skips locking once built; the second, inside the lock, stops two racing
         * threads from each building a database.
         */
        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        // Seeds the default tags when the database is first created.
        @OptIn(DelicateCoroutinesApi::class)
        private fun buildDatabase(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                .addCallback(object : Callback() {
                    // Room calls onCreate only when the database file is first created, not on
                    // every later open.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        // The insert runs in a launched coroutine, so the callback returns at once
                        // and the tags appear a little later.
                        GlobalScope.launch {
                            withContext(Dispatchers.IO) {
                                val database = getInstance(context)
                                val dao = database.tagColorDao()
                                dao.insertAll(
                                    listOf(
                                        TagColor(
                                            name = context.getString(R.string.diary),
                                            color = 0xFFFF6B6B.toInt()
                                        ),
                                        TagColor(
                                            name = context.getString(R.string.gratitude),
                                            color = 0xFFE91E63.toInt()
                                        ),
                                        TagColor(
                                            name = context.getString(R.string.todo),
                                            color = 0xFF2EE0BA.toInt()
                                        ),
                                        TagColor(
                                            name = context.getString(R.string.exercise),
                                            color = 0xFFA7E02E.toInt()
                                        )
                                    )
                                )
                            }
                        }
                    }
                })
                .build()
    }
    /**
     * Room generates the bodies of these DAO accessors.
     */
    abstract fun memoDao(): MemoDao
    abstract fun tagColorDao(): TagColorDao
}
