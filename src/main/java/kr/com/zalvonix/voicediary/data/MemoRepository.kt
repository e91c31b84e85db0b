/*
 * Forwards each memo operation straight to MemoDao without adding logic. It is shared as one
 * process-wide instance. restoreMemos is the only method that chains two DAO calls, clearing the
 * table before inserting, so the table ends up holding exactly the given memos.
 */
package kr.com.zalvonix.voicediary.data

import androidx.lifecycle.LiveData
import java.util.Calendar

class MemoRepository private constructor(private val memoDao: MemoDao) {
    suspend fun addMemo(memo: Memo) = memoDao.insertAll(listOf(memo))

    suspend fun addMemos(memos: List<Memo>) = memoDao.insertAll(memos)

    suspend fun removeMemo(memo: Memo) = memoDao.delete(memo)

    /**
     * The given ids are kept, because insertAll writes them as they are; an empty list leaves the
     * table empty.
     */
    suspend fun restoreMemos(memos: List<Memo>) {
        memoDao.deleteAll()
        memoDao.insertAll(memos)
    }

    suspend fun getMemo(memoId: Long): Memo = memoDao.getMemo(memoId)

    suspend fun getMemos(): List<Memo> = memoDao.getMemos()

    suspend fun getMemos(start: Calendar, end: Calendar): List<Memo> =
        memoDao.getMemosWithDate(start, end)

    suspend fun getMemosFilterTag(tagText: String): List<Memo> =
        memoDao.getMemosFilterTag(tagText)

    fun getMemosLiveData(): LiveData<List<Memo>> = memoDao.getMemosLiveData()

    companion object {
        @Volatile
        private var instance: MemoRepository? = null

        // After the first call, the memoDao argument is ignored and the first instance is always
        // returned.
        fun getInstance(memoDao: MemoDao) =
            instance ?: synchronized(this) {
                instance ?: MemoRepository(memoDao).also { instance = it }
            }
    }
}
