/*
 * Checks the home memo list, which MemoListTest reads through rows. rows lays the RecyclerView out
 * tall enough to bind every item, then labels each one as either "date tag text" or an ad row with
 * its visibility. seedMemos inserts memos on consecutive March days, alternating between the first
 * two seeded tags. The tests cover ordering and the ad row, tag chips, the review dialog, opening
 * and deleting a memo, a tag handed home as a fragment result, and the empty state with both ad
 * slots hidden.
 */
package kr.com.zalvonix.voicediary

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences
import kr.com.zalvonix.voicediary.data.AppDatabase
import kr.com.zalvonix.voicediary.data.Memo
import kr.com.zalvonix.voicediary.dialog.AskReviewFragment
import kr.com.zalvonix.voicediary.dialog.DeleteAskDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The memo list and its ad slots. */
@RunWith(RobolectricTestRunner::class)
class MemoListTest {
    @get:Rule val rule = AppTestRule()

    private fun memoList(main: MainActivity) =
        currentFragment(main).childFragmentManager.findFragmentById(R.id.child_fragment_container)!!

    /** Lays the list out at full size and describes each row: "date tag text", or the ad row and its visibility. */
    private fun rows(list: RecyclerView): List<String> {
        // 4000 px of height lets every row be bound at once, so findViewHolderForAdapterPosition
        // returns a holder for each position.
        list.layOut(1080, 4000)
        idle()
        return (0 until list.adapter!!.itemCount).map { position ->
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            val content: TextView? = row.findViewById(R.id.content)
            // Ad rows have no content view; they are labelled by whether their container is GONE.
            if (content == null) "ad " + (if (row.findViewById<View>(R.id.container)!!.visibility == View.GONE) "hidden" else "shown")
            else "${row.findViewById<TextView>(R.id.date)!!.text} ${row.findViewById<TextView>(R.id.tag_color)!!.text} ${content.text}"
        }
    }

    /** Memos on 1..[count] March 2021, inserted oldest first; odd days are tagged Gratitude, even days Diary. */
    private fun seedMemos(count: Int) {
        val db = AppDatabase.getInstance(app)
        // The four tags are seeded asynchronously, so the loop waits for all of them before
        // reading.
        assertTrue(idleUntil { runBlocking { db.tagColorDao().getTagColorList() }.size == 4 })
        // The first two tags carry the names Diary and Gratitude, as the expected row labels show.
        val (diary, gratitude) = runBlocking { db.tagColorDao().getTagColorList() }
        runBlocking {
            db.memoDao().insertAll((1..count).map { day ->
                val tag = if (day % 2 == 1) gratitude else diary
                Memo(date = Calendar.getInstance().apply { set(2021, Calendar.MARCH, day, 9, 0) }, description = "memo $day",
                    tagColorId = tag.id, tagText = tag.name, tagColor = tag.color)
            })
        }
    }

    @Test
    fun newestFirstWithHiddenAdRowFilteredByTagOpenedAndDeletedAndReviewAskedOnce() {
        seedMemos(6)
        val main = launchApp() as MainActivity
        val nav = NavHostFragment.findNavController(currentFragment(main))
        val list = memoList(main)
        val memos = list.view(R.id.memo_list) as RecyclerView

        // More than five memos ask for a review, once.
        val review = list.childFragmentManager.fragments.single() as AskReviewFragment
        assertTrue(VoiceDiaryPreferences.isAskedReview)
        review.view(R.id.no).tap()

        // Newest first; the ad row sits after the first memo and stays hidden.
        assertEquals(listOf("Mar 6, 2021 Diary memo 6", "ad hidden", "Mar 5, 2021 Gratitude memo 5", "Mar 4, 2021 Diary memo 4",
            "Mar 3, 2021 Gratitude memo 3", "Mar 2, 2021 Diary memo 2", "Mar 1, 2021 Gratitude memo 1"), rows(memos))

        // Chips: All, then each tag.
        val chips = list.view(R.id.tag_list) as RecyclerView
        // Five chips: All at 0, then the four tags. Chip 2 is Gratitude, the odd days.
        assertTrue(idleUntil { chips.adapter?.itemCount == 5 })
        chips.tapRow(2)
        // The ad row keeps its place after the first row when the list is filtered.
        assertEquals(listOf("memo 5", "ad hidden", "memo 3", "memo 1"), rows(memos).map { it.substringAfter("Gratitude ") })
        chips.tapRow(0)
        // Six memos plus the ad row.
        assertEquals(7, rows(memos).size)

        // A memo opens in edit; back home, the tap is not delivered again and the review is not asked again.
        memos.tapRow(0)
        assertEquals(R.id.edit_fragment, nav.currentDestination?.id)
        val memo6 = runBlocking { AppDatabase.getInstance(app).memoDao().getMemos() }.first()
        // getMemos returns newest first (see the reversed list below), so its first row is memo 6,
        // whose id the memoId argument must carry.
        assertEquals(memo6.id, nav.currentBackStackEntry!!.arguments!!.getLong("memoId"))
        assertEquals("memo 6", (currentFragment(main).view(R.id.memo_text) as TextView).text.toString())
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.main_fragment, nav.currentDestination?.id)
        // isAskedReview was set, so coming back home does not show the review dialog again.
        assertTrue(memoList(main).childFragmentManager.fragments.isEmpty())

        // Delete asks first, then removes the memo.
        val shown = memoList(main).view(R.id.memo_list) as RecyclerView
        rows(shown)
        shown.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete)!!.tap()
        val ask = memoList(main).childFragmentManager.fragments.single() as DeleteAskDialogFragment
        // Deleting waits for confirmation, so all six memos are still stored.
        assertEquals(6, runBlocking { AppDatabase.getInstance(app).memoDao().getMemos() }.size)
        ask.view(R.id.ok_button).tap()
        // Five memos plus the ad row.
        assertTrue(idleUntil { shown.adapter?.itemCount == 6 })
        assertEquals((1..5).map { "memo $it" }.reversed(), runBlocking { AppDatabase.getInstance(app).memoDao().getMemos() }.map { it.description })
        assertEquals("Mar 5, 2021 Gratitude memo 5", rows(shown).first())
    }

    @Test
    fun aTagHandedHomeFiltersTheListUntilTheUserPicksAnotherFilter() {
        seedMemos(2)
        val main = launchApp() as MainActivity
        // Index 1 is Gratitude, matching the destructuring in seedMemos.
        val gratitude = runBlocking { AppDatabase.getInstance(app).tagColorDao().getTagColorList() }[1]
        // The tag list's result, as TagListFragment hands it to the home screen.
        currentFragment(main).parentFragmentManager.setFragmentResult("TAG_LIST_RQ", bundleOf("SELECTED_TAG_COLOR_ID" to gratitude.id))
        fun shown() = rows(memoList(main).view(R.id.memo_list) as RecyclerView).filterNot { it.startsWith("ad") }
        // Of the two days, only day 1 is odd, so it is the only Gratitude memo.
        assertTrue(idleUntil { shown() == listOf("Mar 1, 2021 Gratitude memo 1") })

        (memoList(main).view(R.id.tag_list) as RecyclerView).tapRow(0)
        assertEquals(2, shown().size)
        // Back from a memo, the list keeps the filter the user picked.
        (memoList(main).view(R.id.memo_list) as RecyclerView).tapRow(0)
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        // Still two memos, so the handed tag was not applied again on return.
        assertEquals(2, shown().size)
    }

    @Test
    fun emptyListShowsOnlyTheAdRowAndBothAdSlotsHide() {
        val main = launchApp() as MainActivity
        val list = memoList(main)
        // With no memos the list holds only the hidden ad row, the empty message shows, and no
        // review is asked.
        assertEquals(listOf("ad hidden"), rows(list.view(R.id.memo_list) as RecyclerView))
        assertTrue(list.view(R.id.empty_memo).isShown)
        assertTrue(list.childFragmentManager.fragments.isEmpty())

        currentFragment(main).view(R.id.settings_button).tap()
        val menu = currentFragment(main)
        assertEquals(View.VISIBLE, menu.view(R.id.v_100_day).visibility)
        // The menu's ad view is GONE as well, while v_100_day stays visible.
        assertEquals(View.GONE, menu.view(R.id.ad_view).visibility)
    }
}
