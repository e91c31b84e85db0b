/*
 * Checks which activity the launcher opens: with no saved password, MainActivity showing
 * MainFragment with MemoListFragment in its child container. Once a password is stored in
 * preferences, the next launch gives LockActivity instead.
 */
package kr.com.zalvonix.voicediary

import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences
import kr.com.zalvonix.voicediary.list.MemoListFragment
import kr.com.zalvonix.voicediary.lock.LockActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The launcher opens the home screen, or the lock screen first when a password is saved. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val rule = AppTestRule()

    @Test
    fun noPasswordOpensHomeAndSavedPasswordOpensLock() {
        val main = launchApp() as MainActivity
        assertTrue(currentFragment(main) is MainFragment)
        assertTrue(currentFragment(main).childFragmentManager.findFragmentById(R.id.child_fragment_container) is MemoListFragment)

        VoiceDiaryPreferences.password = "1234"
        assertTrue(launchApp() is LockActivity)
    }
}
