/*
 * Builds the navigation action from the 100-days list to the speech screen, packing an optional
 * description and a memo id into its argument Bundle.
 */
package kr.com.zalvonix.voicediary.more.diary100

import android.os.Bundle
import androidx.navigation.NavDirections
import kr.com.zalvonix.voicediary.R

class Diary100DaysFragmentDirections private constructor() {
  companion object {
    fun diary100daysToSpeechFragment(
      description: String? = null,
      memoId: Long = -1
    ): NavDirections = Diary100daysToSpeechFragment(
      description,
      memoId
    )
  }

  private data class Diary100daysToSpeechFragment(
    val description: String? = null,
    val memoId: Long = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.diary_100days_to_speech_fragment

    /**
     * A new Bundle is built on each call under the keys description and memoId. A null description
     * is stored as a null string value, and memoId is -1 unless the caller passes one.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("description", this.description)
      result.putLong("memoId", this.memoId)
      return result
    }
  }
}
