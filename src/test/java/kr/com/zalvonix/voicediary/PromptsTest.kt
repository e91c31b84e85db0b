/*
 * Robolectric tests that open the prompt screens from the home menu and check what each screen
 * passes on to dictation. openFromMenu taps the settings button and then a row, and returns
 * whichever screen that row opened. The 100-days test checks the list against its string array. It
 * also checks that the first visible row is saved to preferences after a scroll and restored on
 * reopening, and that a tapped prompt reaches the dictation text. The gratitude test checks the
 * example rows in order and that the go button fills dictation with the guide text.
 */
package kr.com.zalvonix.voicediary

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 100 days diary and the gratitude journal: prompts that open dictation. */
@RunWith(RobolectricTestRunner::class)
class PromptsTest {
    @get:Rule val rule = AppTestRule()

    /** Home → menu → the menu row [row]: the screen it opens. */
    private fun openFromMenu(main: MainActivity, row: Int): Fragment {
        // The current fragment is looked up again after each tap, because each tap moves to a new
        // screen.
        currentFragment(main).view(R.id.settings_button).tap()
        currentFragment(main).view(row).tap()
        return currentFragment(main)
    }

    /**
     * Needs the row laid out: a row with no view holder, or without that TextView, fails the test
     * at the !!.
     */
    private fun RecyclerView.text(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun hundredDaysListsThePromptsRemembersTheScrollAndOpensDictationWithOne() {
        val prompts = app.resources.getStringArray(R.array.diary_100days)
        val main = launchApp() as MainActivity
        val nav = NavHostFragment.findNavController(currentFragment(main))
        val list = openFromMenu(main, R.id.v_100_day).view(R.id.list) as RecyclerView
        assertEquals(prompts.size, list.adapter!!.itemCount)
        assertEquals(prompts[0], list.text(0, R.id.title))

        list.smoothScrollToPosition(40)
        // Smooth scrolling runs over several frames, so the test waits until it has stopped and a
        // position has been saved.
        assertTrue(idleUntil { list.scrollState == RecyclerView.SCROLL_STATE_IDLE && VoiceDiaryPreferences.diary100DaysScrollPosition > 0 })
        val saved = VoiceDiaryPreferences.diary100DaysScrollPosition
        // The saved value is the first visible row, which can be below the scroll target of 40.
        assertEquals((list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition(), saved)

        currentFragment(main).view(R.id.v_back).tap()
        currentFragment(main).view(R.id.v_100_day).tap()
        val reopened = currentFragment(main).view(R.id.list) as RecyclerView
        assertEquals(saved, (reopened.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        assertEquals(prompts[saved], reopened.text(saved, R.id.title))

        reopened.tapRow(saved)
        assertEquals(R.id.speech_fragment, nav.currentDestination?.id)
        assertEquals(prompts[saved] + "\n", (currentFragment(main).view(R.id.speech_edit_text) as TextView).text.toString())
    }

    @Test
    fun gratitudeJournalListsExamplesAndOpensDictationWithTheGuide() {
        val examples = app.resources.getStringArray(R.array.gratitude_journal_examples).toList()
        val main = launchApp() as MainActivity
        val journal = openFromMenu(main, R.id.gratitude_journal)
        val list = journal.view(R.id.recycler_view) as RecyclerView
        list.layOut(1080, 4000)
        assertEquals(examples, examples.indices.map { list.text(it, R.id.title) })

        journal.view(R.id.go_to_button).tap()
        assertEquals(R.id.speech_fragment, NavHostFragment.findNavController(journal).currentDestination?.id)
        assertEquals(app.getString(R.string.gratitude_journal_guide), (currentFragment(main).view(R.id.speech_edit_text) as TextView).text.toString())
    }
}
