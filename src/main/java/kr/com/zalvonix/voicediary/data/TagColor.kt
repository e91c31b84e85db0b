/*
 * Room row of the tag_color table; date records when the tag was built and sets its ascending list
 * order.
 */
package kr.com.zalvonix.voicediary.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

@Entity(tableName = "tag_color")
data class TagColor(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String,
    val color: Int,
    val date: Calendar = Calendar.getInstance()
)
