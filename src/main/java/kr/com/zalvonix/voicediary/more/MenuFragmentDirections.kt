/*
 * Wraps each navigation action that MenuFragment uses as a NavDirections object with no arguments.
 * The private constructor leaves the companion functions as the only entry point. MenuFragment
 * itself passes the same action ids straight to navigate.
 */
package kr.com.zalvonix.voicediary.more

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kr.com.zalvonix.voicediary.R

class MenuFragmentDirections private constructor() {
  companion object {
    fun moreTo100daysDiaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.more_to_100days_diary_fragment)

    fun moreToGratitudeJournalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.more_to_gratitude_journal_fragment)

    fun moreToBackupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.more_to_backup_fragment)

    /**
     * Each function returns a new object holding only the action id.
     */
    fun moreToLockFragment(): NavDirections = ActionOnlyNavDirections(R.id.more_to_lock_fragment)

    fun moreToTagAddFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.more_to_tag_add_fragment)

    fun moreToDisplayThemeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.more_to_display_theme_fragment)
  }
}
