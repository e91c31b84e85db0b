/*
 * Builds a BackupViewModel from the two repositories it is given. create ignores the requested
 * class and always returns that view model, cast to the type the caller asked for.
 */
package kr.com.zalvonix.voicediary.more.backup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kr.com.zalvonix.voicediary.data.MemoRepository
import kr.com.zalvonix.voicediary.data.TagColorRepository

class BackupViewModelFactory(
    private val memoRepository: MemoRepository,
    private val tagColorRepository: TagColorRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun<T: ViewModel> create(modelClass: Class<T>): T {
        // Every call builds a new view model around the same two repository instances.
        return (BackupViewModel(memoRepository, tagColorRepository) as T)
    }
}
