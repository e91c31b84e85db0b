/*
 * Supplies ViewModelProvider with a CalendarViewModel built on the repository passed in; create
 * ignores modelClass and casts the result to T.
 */
package kr.com.zalvonix.voicediary.calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kr.com.zalvonix.voicediary.data.MemoRepository

class CalendarViewModelFactory(private val memoRepository: MemoRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = CalendarViewModel(memoRepository) as T
}
