/*
 * Builds the navigation action from the gratitude screen to the speech screen, putting description
 * and memoId into a Bundle under those exact key names. Both constructors are private, so the
 * companion factory is the only way to get an instance.
 */
package kr.com.zalvonix.voicediary.more.gratitude

import android.os.Bundle

import androidx.navigation.NavDirections

import kr.com.zalvonix.voicediary.R

class GratitudeJournalFragmentDirections private constructor() {
  private data class GratitudeJournalToSpeechFragment(
    val description: String? = null,
    val memoId: Long = -1L
  ) : NavDirections {
    override fun getActionId(): Int = R.id.gratitude_journal_to_speech_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("description", this.description)
      result.putLong("memoId", this.memoId)
      return result
    }
  }

  companion object {
    fun gratitudeJournalToSpeechFragment(description: String? = null, memoId: Long = -1L):
        NavDirections = GratitudeJournalToSpeechFragment(description, memoId)
  }
}
