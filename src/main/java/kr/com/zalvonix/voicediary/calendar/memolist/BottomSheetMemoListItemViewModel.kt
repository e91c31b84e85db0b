/*
 * Turns a Memo into display-ready strings for one bottom-sheet list row.
 */
package kr.com.zalvonix.voicediary.calendar.memolist

import android.content.Context
import java.text.DateFormat
import kr.com.zalvonix.voicediary.data.Memo

/**
 * 바텀시트 메모 목록 항목에 사용되는 ViewModel
 */
class BottomSheetMemoListItemViewModel(context: Context, memo: Memo) {
  private val timeFormat: DateFormat = android.text.format.DateFormat.getTimeFormat(context)
  val description = memo.description
  /**
   * Formats only the time of day, in the 12- or 24-hour style the device is set to.
   */
  val timeString = timeFormat.format(memo.date.time)
  val tagText = memo.tagText
}
