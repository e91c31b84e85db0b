/*
 * Holds the memo editor's state: the memo being edited, the chosen tag color, and the tag color
 * list exposed from the repository. On creation it restores the color whose id is stored in
 * VoiceDiaryPreferences. saveMemo copies that color's id, name and color onto the memo, passes the
 * memo to MemoRepository.addMemo and then stores the color id again, so a later editor starts with
 * the same choice.
 */
package kr.com.zalvonix.voicediary.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.com.zalvonix.voicediary.base.NonNullMutableLiveData
import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences
import kr.com.zalvonix.voicediary.data.Memo
import kr.com.zalvonix.voicediary.data.MemoRepository
import kr.com.zalvonix.voicediary.data.TagColor
import kr.com.zalvonix.voicediary.data.TagColorRepository

class EditViewModel(
    private val tagColorRepository: TagColorRepository,
    private val memoRepository: MemoRepository
) : ViewModel() {

    val memoLiveData = NonNullMutableLiveData(Memo(description = ""))
    val selectedColorLiveData = MutableLiveData<TagColor>()
    val tagColorListLiveData: LiveData<List<TagColor>> = tagColorRepository.tagColorListLiveData

    init {
        // Restore the last used tag color, falling back to the first available one
        viewModelScope.launch {
            val tagColorId = VoiceDiaryPreferences.selectedTagColorId
            val tagColor = tagColorRepository.getTagColor(tagColorId)
            val list = tagColorRepository.getTagColorList()
            // If getTagColor returns null for the stored id, the first listed color is chosen, or
            // null when the list is empty.
            selectedColorLiveData.value = tagColor ?: list.firstOrNull()
        }
    }

    suspend fun getTagColor(tagColorId: Long) = tagColorRepository.getTagColor(tagColorId)

    suspend fun getMemo(memoId: Long) = memoRepository.getMemo(memoId)

    suspend fun saveMemo() {
        val memo = selectedColorLiveData.value?.let {
            memoLiveData.value.copy(tagColorId = it.id, tagText = it.name, tagColor = it.color)
        } ?: memoLiveData.value
        memoRepository.addMemo(memo)
        saveTagColorId()
    }

    private fun saveTagColorId() {
        // With no selection, 0L is stored, and the next init looks it up like any other id.
        VoiceDiaryPreferences.selectedTagColorId = selectedColorLiveData.value?.id ?: 0L
    }
}
