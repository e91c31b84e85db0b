/*
 * Tests the calendar tab, its day bottom sheet, and the day and week helpers under Robolectric on
 * the launched app. Memos go in through the DAO at times built with at. openCalendar switches the
 * main screen to the calendar and lays it out, and cells maps a month page's visible day cells by
 * day number for tapping and inspection. The tests check the month pages, the today marker and
 * colour dots, moving the day sheet between days with memos, locale week starts, isSameDay, and
 * CalendarViewModel's day queries called directly.
 */
package kr.com.zalvonix.voicediary

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.CalendarView
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import kr.com.zalvonix.voicediary.calendar.CalendarFragment
import kr.com.zalvonix.voicediary.calendar.CalendarViewModel
import kr.com.zalvonix.voicediary.calendar.DotsContainerView
import kr.com.zalvonix.voicediary.calendar.memolist.BottomSheetMemoListFragment
import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences
import kr.com.zalvonix.voicediary.data.AppDatabase
import kr.com.zalvonix.voicediary.data.Memo
import kr.com.zalvonix.voicediary.data.MemoRepository
import kr.com.zalvonix.voicediary.util.daysOfWeekFromLocale
import kr.com.zalvonix.voicediary.util.isSameDay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

/** The calendar tab, the day sheet, and the day and week rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    @get:Rule val rule = AppTestRule()

    private val dao get() = AppDatabase.getInstance(app).memoDao()

    /**
     * Copies day before setting the clock fields, so the caller's Calendar is left as it was; the
     * date fields stay the same.
     */
    private fun at(day: Calendar, hour: Int, minute: Int, second: Int = 0, ms: Int = 0) = (day.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, second); set(Calendar.MILLISECOND, ms)
    }

    private fun addMemo(date: Calendar, text: String, color: Int = 0xFF2196F3.toInt()) =
        runBlocking { dao.insertAll(listOf(Memo(date = date, description = text, tagText = "diary", tagColor = color))) }

    /**
     * This is a lazy pre-order walk: the view itself, then each child's subtree in child order.
     */
    private fun descendants(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { descendants(g.getChildAt(it)) } } ?: emptySequence())

    /** Opens the calendar tab and returns the main fragment and the laid-out calendar. */
    private fun openCalendar(): Pair<Fragment, CalendarView> {
        val main = currentFragment(launchApp() as MainActivity)
        main.requireView().requireViewById<View>(R.id.calendar_button).tap()
        val calendarFragment = main.childFragmentManager.findFragmentById(R.id.child_fragment_container) as CalendarFragment
        val calendar = calendarFragment.requireView().requireViewById<CalendarView>(R.id.calendar)
        // The calendar's adapter is set after asynchronous work, so the test waits for it before
        // laying out.
        assertTrue(idleUntil { calendar.adapter != null })
        idle()
        calendar.layOut()
        return main to calendar
    }

    /** The day cells (item_calendar_day roots) of this month shown on the page at [position], by day of month. */
    private fun cells(calendar: CalendarView, position: Int): Map<Int, View> {
        calendar.layOut()
        val page = calendar.findViewHolderForAdapterPosition(position)!!.itemView
        // Keeps day_text views whose cell is visible, keyed by their day number. The first test
        // expects exactly the month's day count, so days of other months on the page are hidden.
        return descendants(page).filter { it.id == R.id.day_text && (it.parent as View).visibility == View.VISIBLE }
            .associate { (it as TextView).text.toString().toInt() to it.parent as View }
    }

    private fun calendarFragmentView(main: Fragment) = main.childFragmentManager.findFragmentById(R.id.child_fragment_container)!!.requireView()

    /**
     * Reads one colour per dot child from its GradientDrawable background.
     */
    private fun dotColors(cell: View) = cell.requireViewById<DotsContainerView>(R.id.dots_container).let { dots ->
        (0 until dots.childCount).map { (dots.getChildAt(it).background as GradientDrawable).color!!.defaultColor }
    }

    @Test
    fun calendarShowsMonthsTodayAndDotsAndOpensDaySheet() {
        val today = Calendar.getInstance()
        // The 15th at 10:00, or the 16th when today is the 15th, so it never shares today's cell.
        val other = at(today, 10, 0).apply { set(Calendar.DAY_OF_MONTH, if (today.get(Calendar.DAY_OF_MONTH) == 15) 16 else 15) }
        val red = 0xFFF44336.toInt()
        val green = 0xFF4CAF50.toInt()
        addMemo(today, "today")
        addMemo(other, "morning", red)
        addMemo(at(other, 20, 0), "evening", green)
        val (main, calendar) = openCalendar()

        // There are 21 month pages with this month at position 10, giving ten months before it and
        // ten after.
        assertEquals(21, calendar.adapter!!.itemCount)
        assertEquals(10, (calendar.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        val cells = cells(calendar, 10)
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), cells.size)
        cells.forEach { (day, cell) ->
            val isToday = day == today.get(Calendar.DAY_OF_MONTH)
            assertEquals("day $day", isToday, cell.requireViewById<View>(R.id.bg_today).visibility == View.VISIBLE)
            val expected = when (day) {
                today.get(Calendar.DAY_OF_MONTH) -> listOf(0xFF2196F3.toInt())
                // Two memos on one day give two dots, one per memo colour; sorting makes the check
                // ignore dot order.
                other.get(Calendar.DAY_OF_MONTH) -> listOf(green, red)
                else -> emptyList()
            }
            assertEquals("day $day", expected.sorted(), dotColors(cell).sorted())
        }

        // Another month: the "today" button shows and brings this month back.
        val todayButton = calendarFragmentView(main).requireViewById<View>(R.id.today_button)
        // Position 15 is five months ahead, which makes the today button show.
        calendar.scrollToPosition(15)
        calendar.layOut()
        assertEquals(View.VISIBLE, todayButton.visibility)
        todayButton.tap()
        calendar.layOut()
        assertEquals(10, (calendar.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        assertEquals(View.GONE, todayButton.visibility)

        // A day without memos does nothing; a day with memos opens the day sheet.
        val nav = NavHostFragment.findNavController(main)
        // Picks a day in this month that has no memos.
        val empty = cells(calendar, 10).keys.first { it != today.get(Calendar.DAY_OF_MONTH) && it != other.get(Calendar.DAY_OF_MONTH) }
        cells(calendar, 10).getValue(empty).tap()
        assertEquals(R.id.main_fragment, nav.currentDestination?.id)
        cells(calendar, 10).getValue(other.get(Calendar.DAY_OF_MONTH)).tap()
        assertEquals(R.id.memo_list_bottom_sheet_fragment, nav.currentDestination?.id)
    }

    @Test
    fun daySheetShowsTheDayMovesBetweenDaysAndOpensAMemo() {
        // The 15th of this month; at() sets each memo's time.
        val day = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 15) }
        addMemo(at(day, 9, 15), "morning")
        addMemo(at(day, 18, 40), "evening")
        addMemo(at(day, 12, 0).apply { add(Calendar.DAY_OF_MONTH, -3) }, "earlier")
        // Adding 40 and 50 days lands in later months. The sheet's after button still reaches
        // them, skipping days with no memos.
        addMemo(at(day, 12, 0).apply { add(Calendar.DAY_OF_MONTH, 40) }, "later")
        addMemo(at(day, 12, 0).apply { add(Calendar.DAY_OF_MONTH, 50) }, "latest")
        val (main, calendar) = openCalendar()
        cells(calendar, 10).getValue(15).tap()
        val sheet = currentFragment(main.requireActivity()) as BottomSheetMemoListFragment
        val view = sheet.requireView()
        val list = view.requireViewById<RecyclerView>(R.id.memo_list)
        val before = view.requireViewById<View>(R.id.before_button)
        val after = view.requireViewById<View>(R.id.after_button)
        val timeFormat = android.text.format.DateFormat.getTimeFormat(app)
        fun rows(): List<String> {
            list.layOut()
            return (0 until list.childCount).map { list.getChildAt(it) }.map {
                it.requireViewById<TextView>(R.id.content).text.toString() + " " + it.requireViewById<TextView>(R.id.time).text
            }
        }
        // Compares only each row's first word, the memo text, and ignores the time.
        fun shows(vararg texts: String) = idleUntil { rows().map { it.substringBefore(' ') } == texts.toList() }

        // Within a day the rows go newest first, with times in the locale's time format.
        assertTrue(idleUntil { rows() == listOf("evening " + timeFormat.format(at(day, 18, 40).time), "morning " + timeFormat.format(at(day, 9, 15).time)) })
        assertEquals(android.text.format.DateFormat.getLongDateFormat(app).format(day.time), view.requireViewById<TextView>(R.id.month_text).text)
        assertEquals(View.VISIBLE, before.visibility)
        assertEquals(View.VISIBLE, after.visibility)

        after.tap()
        assertTrue(shows("later"))
        after.tap()
        assertTrue(shows("latest"))
        // Nothing lies after the latest day with memos, so after hides; before hides in the same
        // way at the earliest day.
        assertEquals(View.GONE, after.visibility)
        before.tap()
        assertTrue(shows("later"))
        before.tap()
        assertTrue(shows("evening", "morning"))
        before.tap()
        assertTrue(shows("earlier"))
        assertEquals(View.GONE, before.visibility)
        assertEquals(View.VISIBLE, after.visibility)

        // Row 0 now shows earlier; tapping it opens the edit screen on that memo.
        list.tapRow(0)
        val nav = NavHostFragment.findNavController(main)
        assertEquals(R.id.edit_fragment, nav.currentDestination?.id)
        val edit = currentFragment(main.requireActivity()).requireView()
        assertTrue(idleUntil { edit.requireViewById<TextView>(R.id.memo_text).text.toString() == "earlier" })
    }

    @Test
    fun weekStartsByLocaleAndSameDayComparesDatesOnly() {
        val saved = Locale.getDefault()
        try {
            Locale.setDefault(Locale.US)
            // In the US the week starts on Sunday. In France it starts on Monday, matching
            // DayOfWeek.values(), which runs from Monday to Sunday.
            assertEquals(listOf(DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY),
                daysOfWeekFromLocale().toList())
            Locale.setDefault(Locale.FRANCE)
            assertEquals(DayOfWeek.values().toList(), daysOfWeekFromLocale().toList())
        } finally {
            // Restores the default locale so that later tests don't inherit France.
            Locale.setDefault(saved)
        }

        // isSameDay compares dates only: 23:59 matches 00:00 of the same date, while the same day
        // of the month in another month or year does not.
        val jan5 = Calendar.getInstance().apply { set(2024, Calendar.JANUARY, 5, 23, 59) }
        assertTrue(jan5.isSameDay(LocalDate.of(2024, 1, 5)))
        assertFalse(jan5.isSameDay(LocalDate.of(2024, 2, 5)))
        assertFalse(jan5.isSameDay(LocalDate.of(2023, 1, 5)))
        assertTrue(jan5.isSameDay(Calendar.getInstance().apply { set(2024, Calendar.JANUARY, 5, 0, 0) }))
        assertFalse(jan5.isSameDay(Calendar.getInstance().apply { set(2024, Calendar.FEBRUARY, 5, 23, 59) }))
        assertFalse(jan5.isSameDay(Calendar.getInstance().apply { set(2024, Calendar.JANUARY, 6, 0, 0) }))
    }

    @Test
    fun dayQueriesKeepTheWholeDayAndNeighboursInAscendingOrder() {
        // 10 March 2024. set(y, m, d) keeps the current time, which at() then replaces.
        val day = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 10) }
        addMemo(at(day, 23, 59, 59, 999).apply { add(Calendar.DAY_OF_MONTH, -1) }, "eve")
        addMemo(at(day, 0, 0), "first")
        addMemo(at(day, 23, 59, 59, 999), "last")
        addMemo(at(day, 0, 0).apply { add(Calendar.DAY_OF_MONTH, 1) }, "next")
        addMemo(at(day, 8, 0).apply { add(Calendar.DAY_OF_MONTH, -5) }, "old")
        addMemo(at(day, 8, 0).apply { add(Calendar.DAY_OF_MONTH, 5) }, "far")
        val viewModel = CalendarViewModel(MemoRepository.getInstance(dao))

        runBlocking {
            // Any time within the day returns that day's memos from 00:00:00.000 to 23:59:59.999,
            // newest first, so eve and next on the neighbouring days stay out.
            assertEquals(listOf("last", "first"), viewModel.getMemos(at(day, 13, 30)).map { it.description })
            // Returns memos on later days only, in ascending order: first, at 00:00 on the same
            // day, is not returned.
            assertEquals(listOf("next", "far"), viewModel.getMemosToFuture(at(day, 0, 0)).map { it.description })
            // Returns memos on earlier days only, in ascending order: first, at 00:00 on the same
            // day, is left out even though it comes before 23:59.
            assertEquals(listOf("old", "eve"), viewModel.getMemosFromHistory(at(day, 23, 59)).map { it.description })
        }
    }
}
