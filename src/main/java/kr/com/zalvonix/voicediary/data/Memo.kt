/*
 * Room row of the memo table; an id of 0 lets SQLite assign the key, and the tag's name and ARGB
 * color sit directly on the row, defaulting to "None" and grey.
 */
package kr.com.zalvonix.voicediary.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

@Entity(tableName = "memo")
data class Memo(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val date: Calendar = Calendar.getInstance(),
    val description: String,
    val tagColorId: Long? = null,
    val tagText: String = "None",
    val tagColor: Int = 0xFFCCCCCC.toInt()
)
