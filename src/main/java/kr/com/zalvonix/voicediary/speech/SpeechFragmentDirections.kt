/*
 * Builds the navigation action from the speech screen to the edit screen, packing an optional
 * description and a memo id under the same keys SpeechFragmentArgs reads.
 */
package kr.com.zalvonix.voicediary.speech

import android.os.Bundle
import androidx.navigation.NavDirections
import kr.com.zalvonix.voicediary.R

class SpeechFragmentDirections private constructor() {
    /**
     * Kept private so callers only see the NavDirections that speechToEditFragment returns; memoId
     * is -1 when omitted.
     */
    private data class SpeechToEditFragment(
        val description: String? = null,
        val memoId: Long = -1
    ) : NavDirections {
        override fun getActionId(): Int = R.id.speech_to_edit_fragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("description", this.description)
            result.putLong("memoId", this.memoId)
            return result
        }
    }

    companion object {
        fun speechToEditFragment(description: String? = null, memoId: Long = -1):
                NavDirections = SpeechToEditFragment(description, memoId)

    }
}
