package kr.com.zalvonix.voicediary.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import java.util.Calendar
import kr.com.zalvonix.voicediary.data.Memo
import kr.com.zalvonix.voicediary.data.MemoRepository

class CalendarViewModel(private val memoRepository: MemoRepository) : ViewModel() {
    /**
     * Every memo, feeding the calendar's dots.
     */
    val memos: LiveData<List<Memo>> = memoRepository.getMemosLiveData()

    /**
     * The memos of date's calendar day, whatever time of day date carries.
     */
    suspend fun getMemos(date: Calendar): List<Memo> = memoRepository.getMemos(startOfDay(date), endOfDay(date))

    /**
     * The memos after date's day, oldest first, so the first one is on the next day with memos.
     */
    suspend fun getMemosToFuture(date: Calendar): List<Memo> {
        val end = endOfDay(date)
        return memoRepository.getMemos().filter { it.date.after(end) }.sortedBy { it.date }
    }

    /**
     * The memos before date's day, oldest first, so the last one is on the previous day with memos.
     */
    suspend fun getMemosFromHistory(date: Calendar): List<Memo> {
        val start = startOfDay(date)
        return memoRepository.getMemos().filter { it.date.before(start) }.sortedBy { it.date }
    }

    private fun startOfDay(date: Calendar) = (date.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun endOfDay(date: Calendar) = startOfDay(date).apply {
        add(Calendar.DAY_OF_MONTH, 1)
        add(Calendar.MILLISECOND, -1)
    }
}
