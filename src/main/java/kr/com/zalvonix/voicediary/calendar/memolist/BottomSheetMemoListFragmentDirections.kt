/*
 * Builds the navigation action from the memo-list bottom sheet to the edit screen, carrying an
 * optional description and memo id as arguments.
 */
package kr.com.zalvonix.voicediary.calendar.memolist

import android.os.Bundle
import androidx.navigation.NavDirections
import kr.com.zalvonix.voicediary.R

class BottomSheetMemoListFragmentDirections private constructor() {
  companion object {
    fun bottomSheetToEditFragment(
        description: String? = null,
        memoId: Long = -1L
    ): NavDirections = BottomSheetToEditFragment(description, memoId)
  }

  private data class BottomSheetToEditFragment(
    val description: String? = null,
    val memoId: Long = -1L
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Always written, so a null description reaches the destination as an explicit null value;
      // memoId defaults to -1L when not given.
      result.putString("description", this.description)
      result.putLong("memoId", this.memoId)
      return result
    }

    override fun getActionId(): Int = R.id.bottom_sheet_to_edit_fragment
  }
}
