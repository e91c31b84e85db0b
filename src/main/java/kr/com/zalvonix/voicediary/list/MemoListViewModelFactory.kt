/*
 * Builds MemoListViewModel for ViewModelProvider from the two repositories it was given; create
 * does not check modelClass and casts the new instance to T.
 */
package kr.com.zalvonix.voicediary.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kr.com.zalvonix.voicediary.data.MemoRepository
import kr.com.zalvonix.voicediary.data.TagColorRepository

class MemoListViewModelFactory(
        private val repository: MemoRepository,
        private val tagColorRepository: TagColorRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MemoListViewModel(repository, tagColorRepository) as T
    }
}
