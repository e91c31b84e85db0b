/*
 * Room queries on the memo table. Every list query returns the newest memo first. The suspend
 * methods run as coroutine calls, while getMemosLiveData emits again whenever the table changes.
 */
package kr.com.zalvonix.voicediary.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.util.Calendar

@Dao
interface MemoDao {
    @Query(value = "SELECT * FROM memo ORDER BY date DESC")
    suspend fun getMemos(): List<Memo>

    /**
     * BETWEEN includes both ends, and the two bounds are compared as milliseconds through
     * Converters.
     */
    @Query(value = "SELECT * FROM memo WHERE date BETWEEN :start AND :end ORDER BY date DESC")
    suspend fun getMemosWithDate(start: Calendar, end: Calendar): List<Memo>

    @Query(value = "SELECT * FROM memo WHERE tagText = :tagText ORDER BY date DESC")
    suspend fun getMemosFilterTag(tagText: String): List<Memo>

    @Query(value = "SELECT * FROM memo WHERE id = :memoId")
    suspend fun getMemo(memoId: Long): Memo

    @Query(value = "SELECT * FROM memo ORDER BY date DESC")
    fun getMemosLiveData(): LiveData<List<Memo>>

    /**
     * Because of REPLACE, a memo whose id already exists overwrites that row, while id 0 adds a
     * new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(memos: List<Memo>)

    /**
     * Matches the row by primary key only.
     */
    @Delete
    suspend fun delete(memo: Memo)

    @Query(value = "DELETE FROM memo")
    suspend fun deleteAll()
}
