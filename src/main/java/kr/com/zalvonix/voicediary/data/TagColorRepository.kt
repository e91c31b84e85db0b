/*
 * Forwards tag color reads and writes to one TagColorDao as a single shared instance; suspend
 * calls do one-shot queries and edits, and the property hands out the DAO's LiveData.
 */
package kr.com.zalvonix.voicediary.data

import androidx.lifecycle.LiveData

class TagColorRepository private constructor(
    private val tagColorDao: TagColorDao
) {
    suspend fun addTagColor(tagColor: TagColor) {
        tagColorDao.insertAll(listOf(tagColor))
    }

    suspend fun removeTagColor(tagColor: TagColor) {
        tagColorDao.delete(tagColor)
    }

    suspend fun restoreTagColorList(tagColorList: List<TagColor>) {
        // Clears every row before inserting, so an empty list leaves no tag colors.
        tagColorDao.deleteAll()
        tagColorDao.insertAll(tagColorList)
    }

    suspend fun getTagColor(id: Long) = tagColorDao.getTagColor(id)

    suspend fun getTagColorList() = tagColorDao.getTagColorList()

    val tagColorListLiveData: LiveData<List<TagColor>> get() = tagColorDao.getTagColorListLiveData()

    companion object {
        @Volatile
        private var instance: TagColorRepository? = null

        fun getInstance(dao: TagColorDao): TagColorRepository {
            return instance ?: synchronized(this) {
                // Checked again under the lock so that only the first caller's dao is ever used.
                instance ?: TagColorRepository(dao).also { instance = it }
            }
        }
    }

}
