/*
 * Holds the memo list for the current tag filter and the filter chips offered above it. Setting
 * selectedTagFilterLiveData drives the loading: an observer registered in init launches a
 * repository load into memos and cancels any earlier one, and deleteDiary sends the same filter
 * again to reload. The chip list is derived from the repository's tag colors, and the observer is
 * removed again in onCleared.
 */
package kr.com.zalvonix.voicediary.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.com.zalvonix.voicediary.base.LiveEvent
import kr.com.zalvonix.voicediary.base.NonNullMutableLiveData
import kr.com.zalvonix.voicediary.data.Memo
import kr.com.zalvonix.voicediary.data.MemoRepository
import kr.com.zalvonix.voicediary.data.TagColor
import kr.com.zalvonix.voicediary.data.TagColorRepository

class MemoListViewModel(
        private val memoRepository: MemoRepository,
        private val tagColorRepository: TagColorRepository
) : ViewModel() {

    val memos: NonNullMutableLiveData<List<Memo>> = NonNullMutableLiveData(listOf())
    val memoItemClickEvent = LiveEvent<MemoItemClick>()

    /**
     * Empty when there are no tag colors, so no lone All chip shows; with two colors it holds
     * three entries, All first.
     */
    val tagFilterList: LiveData<List<TagFilter>> = Transformations.map(
            tagColorRepository.tagColorListLiveData
    ) { list ->
        if (list.isEmpty()) listOf()
        else listOf(TagFilter.All) + list.map { TagFilter.Tag(it) }
    }

    val selectedTagFilterLiveData = NonNullMutableLiveData<TagFilter>(TagFilter.All)
    private var loadJob: Job? = null
    private val tagFilterObserver = Observer<TagFilter> { tagFilter ->
        // A newer filter cancels the load still running for the one before, so a stale list can't
        // land last.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            when (tagFilter) {
                TagFilter.All -> memos.value = memoRepository.getMemos()
                is TagFilter.Tag -> memos.value = memoRepository.getMemosFilterTag(tagFilter.tagColor.name)
            }
        }
    }

    /**
     * observeForever has no lifecycle owner, so the observer stays attached until onCleared
     * removes it.
     */
    init {
        selectedTagFilterLiveData.observeForever(tagFilterObserver)
    }

    override fun onCleared() {
        selectedTagFilterLiveData.removeObserver(tagFilterObserver)
        super.onCleared()
    }

    /**
     * Reloads through the observer, so the refreshed list follows whatever filter is selected
     * rather than always showing every memo.
     */
    suspend fun deleteDiary(memo: Memo) {
        memoRepository.removeMemo(memo)
        // Re-emit the current filter so the observer reloads the list
        selectedTagFilterLiveData.value = selectedTagFilterLiveData.value
    }

    suspend fun getTagColor(tagColorId:Long) : TagColor {
       return tagColorRepository.getTagColor(tagColorId)
    }
}
