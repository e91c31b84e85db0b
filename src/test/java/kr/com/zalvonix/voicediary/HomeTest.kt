/*
 * Covers the home screen's list and calendar tabs and the preferences behind them. The tab test
 * switches tabs and checks which child fragment is hosted and which button is selected. It then
 * relaunches to confirm that the saved homeStatus picks the starting child. Finally it presses
 * back: the first press only warns with a toast, a press after the 2 s window has passed warns
 * again, and a press inside the window finishes the activity. The second test reads each
 * preference at its default and records what homeStatusLiveData emits when the plain property is
 * set.
 */
package kr.com.zalvonix.voicediary

import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import kr.com.zalvonix.voicediary.MainFragment.HomeStatus
import kr.com.zalvonix.voicediary.calendar.CalendarFragment
import kr.com.zalvonix.voicediary.common.DisplayTheme
import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences
import kr.com.zalvonix.voicediary.list.MemoListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The home tabs swap the child screen and are remembered; back twice within 2 s exits. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule val rule = AppTestRule()

    /**
     * The child screen inside home's child_fragment_container, which the tabs replace.
     */
    private fun child(main: MainActivity) =
        currentFragment(main).childFragmentManager.findFragmentById(R.id.child_fragment_container)

    @Test
    fun tabsSwapAndAreRememberedAndBackTwiceExits() {
        val main = launchApp() as MainActivity
        val home = currentFragment(main).requireView()
        assertTrue(child(main) is MemoListFragment)

        home.findViewById<View>(R.id.calendar_button).tap()
        assertTrue(child(main) is CalendarFragment)
        assertTrue(home.findViewById<View>(R.id.calendar_button).isSelected)
        assertFalse(home.findViewById<View>(R.id.list_button).isSelected)
        assertEquals(HomeStatus.CALENDAR, VoiceDiaryPreferences.homeStatus)

        // A second launch after CALENDAR was saved opens home on the calendar without any tap.
        val again = launchApp() as MainActivity
        assertTrue(child(again) is CalendarFragment)
        currentFragment(again).requireView().findViewById<View>(R.id.list_button).tap()
        assertTrue(child(again) is MemoListFragment)
        assertEquals(HomeStatus.LIST, VoiceDiaryPreferences.homeStatus)

        again.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(app.getString(R.string.click_again_to_exit_the_app), ShadowToast.getTextOfLatestToast())
        assertFalse(again.isFinishing)
        // After the 2 s window a back press only warns again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        again.onBackPressedDispatcher.onBackPressed()
        idle()
        // Two toasts in total: the first warning and this second one.
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(again.isFinishing)
        // This press falls within 2 s of the previous one, so it exits.
        again.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(again.isFinishing)
    }

    @Test
    fun preferencesStartAtTheirDefaultsAndHomeStatusLiveDataFollowsChanges() {
        assertEquals(HomeStatus.LIST, VoiceDiaryPreferences.homeStatus)
        assertEquals(1L, VoiceDiaryPreferences.selectedTagColorId)
        assertEquals(DisplayTheme.default(), VoiceDiaryPreferences.displayTheme)
        assertNull(VoiceDiaryPreferences.password)

        val seen = mutableListOf<HomeStatus>()
        val observer = Observer<HomeStatus> { seen += it }
        VoiceDiaryPreferences.homeStatusLiveData.observeForever(observer)
        VoiceDiaryPreferences.homeStatus = HomeStatus.CALENDAR
        // observeForever delivers the current LIST at once, then CALENDAR once the looper runs, so
        // seen holds both values in that order.
        idle(1)
        VoiceDiaryPreferences.homeStatusLiveData.removeObserver(observer)
        assertEquals(listOf(HomeStatus.LIST, HomeStatus.CALENDAR), seen)
    }
}
