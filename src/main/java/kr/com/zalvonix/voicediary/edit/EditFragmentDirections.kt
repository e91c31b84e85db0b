/*
 * Builds the NavDirections for the three actions that leave the edit screen. Only the speech
 * action carries arguments, which are packed into a Bundle with the same keys and defaults that
 * EditFragmentArgs reads; the tag list and main actions send none.
 */
package kr.com.zalvonix.voicediary.edit

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kr.com.zalvonix.voicediary.R

class EditFragmentDirections private constructor() {
    /**
     * This class is private, so callers must go through editToSpeechFragment, and as a data class
     * it compares equal by its two fields.
     */
    private data class EditToSpeechFragment(val description: String? = null, val memoId: Long = -1L) : NavDirections {
        override fun getActionId(): Int = R.id.edit_to_speech_fragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("description", this.description)
            result.putLong("memoId", this.memoId)
            return result
        }
    }

    companion object {
        fun editToTagListFragment(): NavDirections = ActionOnlyNavDirections(R.id.edit_to_tag_list_fragment)

        fun editToSpeechFragment(description: String? = null, memoId: Long = -1L): NavDirections =
                EditToSpeechFragment(description, memoId)

        fun editToMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.edit_to_main_fragment)
    }
}
