/*
 * Builds the navigation actions that leave the main screen. Each private data class pairs an
 * action id with arguments packed into a Bundle under fixed keys. The companion factories are the
 * only way to create these classes from outside and hand them out typed as NavDirections.
 */
package kr.com.zalvonix.voicediary

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainFragmentDirections private constructor() {
    /**
     * memoId defaults to -1 and description to null. Both are always written to the bundle, so the
     * destination finds both keys even when the defaults are used.
     */
    private data class MainToSpeechFragment(val description: String? = null, val memoId: Long = -1L) : NavDirections {
        override fun getActionId(): Int = R.id.main_to_speech_fragment

        @SuppressLint("DefaultLocale")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("description", this.description)
            result.putLong("memoId", this.memoId)
            return result
        }
    }

    private data class MainToEditFragment(val description: String? = null, val memoId: Long = -1L) : NavDirections {
        override fun getActionId(): Int = R.id.main_to_edit_fragment

        @SuppressLint("DefaultLocale")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("description", this.description)
            result.putLong("memoId", this.memoId)
            return result
        }
    }

    /**
     * selectedDay has no default, so every caller must supply it.
     */
    private data class MainToMemoListBottomSheetFragment(val selectedDay: Long) : NavDirections {
        override fun getActionId(): Int = R.id.main_to_memo_list_bottom_sheet_fragment

        @SuppressLint("DefaultLocale")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("selectedDay", this.selectedDay)
            return result
        }
    }

    companion object {
        @SuppressLint("DefaultLocale")
        fun mainToSpeechFragment(description: String? = null, memoId: Long = -1L): NavDirections =
                MainToSpeechFragment(description, memoId)

        /**
         * The more screen takes no arguments, so ActionOnlyNavDirections carries only the action
         * id. MainFragment navigates to this id directly.
         */
        fun mainToMoreFragment(): NavDirections = ActionOnlyNavDirections(R.id.main_to_more_fragment)

        @SuppressLint("DefaultLocale")
        fun mainToEditFragment(description: String? = null, memoId: Long = -1L): NavDirections =
                MainToEditFragment(description, memoId)

        @SuppressLint("DefaultLocale")
        fun mainToMemoListBottomSheetFragment(selectedDay: Long): NavDirections =
                MainToMemoListBottomSheetFragment(selectedDay)
    }
}
