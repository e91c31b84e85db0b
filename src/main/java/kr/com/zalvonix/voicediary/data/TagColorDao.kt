/*
 * Room queries on the tag_color table. Every list query returns the oldest tag first, so the
 * seeded tags come out in the order they were inserted. The LiveData methods emit again whenever
 * the table changes.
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
interface TagColorDao {
    @Query(value = "SELECT * FROM tag_color ORDER BY date ASC")
    fun getTagColorListLiveData(): LiveData<List<TagColor>>

    @Query(value = "SELECT * FROM tag_color ORDER BY date ASC")
    suspend fun getTagColorList(): List<TagColor>

    /**
     * Unlike the other filtered reads, this one is not suspend and returns LiveData; BETWEEN
     * includes both ends.
     */
    @Query(value = "SELECT * FROM tag_color WHERE date BETWEEN :start AND :end ORDER BY date ASC")
    fun getTagColorListWithDate(start: Calendar, end: Calendar): LiveData<List<TagColor>>

    @Query(value = "SELECT * FROM tag_color WHERE id = :tagColorId")
    suspend fun getTagColor(tagColorId: Long): TagColor

    /**
     * Because of REPLACE, a tag with an existing id overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(tagColors: List<TagColor>)

    @Delete
    suspend fun delete(tagColor: TagColor)

    @Query(value = "DELETE FROM tag_color")
    suspend fun deleteAll()
}
