/*
 * Lets a ViewModelProvider build EditViewModel with its two repositories. create ignores
 * modelClass and always returns an EditViewModel cast to T, so a request for any other class fails
 * where the result is used.
 */
package kr.com.zalvonix.voicediary.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kr.com.zalvonix.voicediary.data.MemoRepository
import kr.com.zalvonix.voicediary.data.TagColorRepository

class EditViewModelFactory(
    private val tagColorRepository: TagColorRepository,
    private val memoRepository: MemoRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EditViewModel(tagColorRepository, memoRepository) as T
    }
}
