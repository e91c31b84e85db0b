/*
 * Exercises the memo edit screen, which is reached by tapping the home fab, typing into the
 * dictation screen and saving. openEdit walks that path and returns the fragment current
 * afterwards, which each test treats as the edit screen. The first test returns to dictation,
 * comes back into the same fragment instance, picks a date and a tag, and saves. It then checks
 * the stored Memo row and how the home list shows it. The second test empties the tag table first,
 * then checks that saving is refused with a toast, stays on the edit screen and stores nothing.
 */
package kr.com.zalvonix.voicediary

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import kr.com.zalvonix.voicediary.data.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The edit screen, reached from dictation. */
@RunWith(RobolectricTestRunner::class)
class EditTest {
    @get:Rule val rule = AppTestRule()

    /** Home fab → dictation with [text] typed → save: the edit screen. */
    private fun openEdit(main: MainActivity, text: String): Fragment {
        currentFragment(main).view(R.id.fab).tap()
        (currentFragment(main).view(R.id.speech_edit_text) as EditText).setText(text)
        currentFragment(main).view(R.id.save).tap()
        return currentFragment(main)
    }

    @Test
    fun saveStoresDateTextAndTagAndListsTheMemoHome() {
        val main = launchApp() as MainActivity
        val nav = NavHostFragment.findNavController(currentFragment(main))
        val edit = openEdit(main, "Walked the dog")

        // Tapping the text dictates more; the result comes back into the same edit screen.
        edit.view(R.id.memo_text).tap()
        // Tapping the memo text navigates to speech_fragment with the current text already filled
        // in.
        assertEquals(R.id.speech_fragment, nav.currentDestination?.id)
        val speechText = currentFragment(main).view(R.id.speech_edit_text) as EditText
        assertEquals("Walked the dog", speechText.text.toString())
        speechText.setText("Walked the dog in the park")
        currentFragment(main).view(R.id.save).tap()
        // assertSame, not equality: the dictation result must come back into the existing edit
        // fragment rather than a newly created one.
        assertSame(edit, currentFragment(main))
        assertEquals("Walked the dog in the park", (edit.view(R.id.memo_text) as TextView).text.toString())

        edit.view(R.id.date_button).tap()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(2021, Calendar.MARCH, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        val tags = edit.view(R.id.tag_list) as RecyclerView
        // The tags load asynchronously, so the loop idles until all four rows exist before
        // position 2 is tapped.
        assertTrue(idleUntil { tags.adapter?.itemCount == 4 })
        tags.tapRow(2)
        edit.view(R.id.save_button).tap()

        assertTrue(idleUntil { nav.currentDestination?.id == R.id.main_fragment })
        val memo = runBlocking { AppDatabase.getInstance(app).memoDao().getMemos() }.single()
        assertEquals("Walked the dog in the park", memo.description)
        assertEquals(app.getString(R.string.todo), memo.tagText)
        assertEquals(0xFF2EE0BA.toInt(), memo.tagColor)
        // Each field is compared in turn: the year, the zero-based month and the day of the month.
        assertEquals(listOf(2021, Calendar.MARCH, 5), listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DATE).map { memo.date.get(it) })

        val list = currentFragment(main).childFragmentManager.findFragmentById(R.id.child_fragment_container)!!
        val rows = list.view(R.id.memo_list) as RecyclerView
        // One memo gives two list items, because the list also holds an ad row (see MemoListTest).
        assertTrue(idleUntil { rows.adapter?.itemCount == 2 })
        rows.layOut()
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Walked the dog in the park", row.findViewById<TextView>(R.id.content)!!.text.toString())
        // The date is formatted as "Mar 5, 2021" in the test's default locale.
        assertEquals("Mar 5, 2021", row.findViewById<TextView>(R.id.date)!!.text.toString())
    }

    @Test
    fun saveWithoutATagIsRefused() {
        val tagDao = AppDatabase.getInstance(app).tagColorDao()
        // The four tag rows are written asynchronously. Waiting until they exist makes deleteAll
        // run after them, so it leaves the table empty.
        assertTrue(idleUntil { runBlocking { tagDao.getTagColorList() }.size == 4 })
        runBlocking { tagDao.deleteAll() }
        val main = launchApp() as MainActivity
        val edit = openEdit(main, "No tag for this")
        val tags = edit.view(R.id.tag_list) as RecyclerView
        assertTrue(idleUntil { tags.adapter?.itemCount == 1 })
        tags.layOut()
        // With no tags, the list holds a single plain TextView row that carries the no_tags
        // message.
        assertEquals(app.getString(R.string.no_tags), (tags.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())

        edit.view(R.id.save_button).tap()
        assertEquals(app.getString(R.string.require_tag_color), ShadowToast.getTextOfLatestToast())
        // The refusal keeps the navigation on edit_fragment, so the user can still pick a tag.
        assertEquals(R.id.edit_fragment, NavHostFragment.findNavController(edit).currentDestination?.id)
        assertTrue(runBlocking { AppDatabase.getInstance(app).memoDao().getMemos() }.isEmpty())
    }
}
