/*
 * Builds TagColorViewModel from the two repositories it receives, for any model class requested.
 */
package kr.com.zalvonix.voicediary.tag

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kr.com.zalvonix.voicediary.data.MemoRepository
import kr.com.zalvonix.voicediary.data.TagColorRepository

class TagColorViewModelFactory(
    private val tagColorRepository: TagColorRepository,
    private val memoRepository: MemoRepository
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked, so callers must ask for TagColorViewModel or one of its supertypes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        TagColorViewModel(tagColorRepository, memoRepository) as T
}
