/*
 * Copies a memo's description and tag text for one list row and formats its date with a shared
 * US-locale month-day-year pattern.
 */
package kr.com.zalvonix.voicediary.list

import java.text.SimpleDateFormat
import java.util.Locale
import kr.com.zalvonix.voicediary.data.Memo

class MemoListItemViewModel(memo: Memo) {
    companion object {
        private val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.US)
    }

    val description: String = memo.description
    val dateString: String = dateFormat.format(memo.date.time)
    val tagText: String = memo.tagText
}
