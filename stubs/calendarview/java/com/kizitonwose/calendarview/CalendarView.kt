// Replacement for the com.kizitonwose.calendarview library (not served here), written from the app's calls:
// a horizontal RecyclerView of month pages that snaps to one month. Each page is a header view, 6 week rows of
// 7 square day cells and a footer view, inflated from cv_monthHeaderResource / cv_dayViewResource /
// cv_monthFooterResource.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.MonthScrollListener
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.next
import org.threeten.bp.DayOfWeek
import org.threeten.bp.YearMonth

open class CalendarView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    private val dayViewResource: Int
    private val monthHeaderResource: Int
    private val monthFooterResource: Int

    private val snapHelper = PagerSnapHelper()
    private var months: List<CalendarMonth> = emptyList()
    private var firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY
    private var reportedMonth: CalendarMonth? = null

    /** Setting a binder rebinds the pages shown. */
    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }
    var monthFooterBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    /** Called with the month a scroll settles on (also after the first layout and after scrollToMonth). */
    @set:JvmName("changeMonthScrollListener")
    var monthScrollListener: MonthScrollListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, 0, 0)
        dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
        monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0)
        monthFooterResource = a.getResourceId(R.styleable.CalendarView_cv_monthFooterResource, 0)
        a.recycle()

        // This stub always scrolls horizontally and snaps to one month per page, ignoring
        // cv_orientation and cv_scrollMode; the library reads both, and they default to vertical
        // and continuous scrolling.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) reportMonth()
            }
        })
    }

    fun setMonthScrollListener(listener: (CalendarMonth) -> Unit) {
        monthScrollListener = listener
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek
        months = generateSequence(startMonth) { it.next }.takeWhile { it <= endMonth }.map { CalendarMonth(it) }.toList()
        reportedMonth = null
        adapter = MonthAdapter()
    }

    fun scrollToMonth(month: YearMonth) {
        val position = months.indexOfFirst { it.yearMonth == month }
        if (position != NO_POSITION) scrollToPosition(position)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (scrollState == SCROLL_STATE_IDLE) reportMonth()
    }

    /** Tells the listener the month the pager rests on, once per change of month. */
    private fun reportMonth() {
        val listener = monthScrollListener ?: return
        val snapView = layoutManager?.let { snapHelper.findSnapView(it) } ?: return
        val month = months.getOrNull(getChildAdapterPosition(snapView)) ?: return
        if (month == reportedMonth) return
        reportedMonth = month
        listener(month)
    }

    /** The 6 weeks shown for a month, starting on firstDayOfWeek, with the neighbouring months' days. */
    private fun daysOf(month: YearMonth): List<CalendarDay> {
        val first = month.atDay(1)
        val start = first.minusDays(((first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7).toLong())
        // Every month gets six weeks here, as with outDateStyle END_OF_GRID; the library defaults
        // to END_OF_ROW, which ends a month at the last week holding one of its days, so a page
        // can have fewer rows.
        return (0 until 42).map { i ->
            val date = start.plusDays(i.toLong())
            val dateMonth = YearMonth.from(date)
            val owner = when {
                dateMonth < month -> DayOwner.PREVIOUS_MONTH
                dateMonth > month -> DayOwner.NEXT_MONTH
                else -> DayOwner.THIS_MONTH
            }
            CalendarDay(date, owner)
        }
    }

    /** One inflated view and the container the current binder created for it. */
    private class Slot(val view: View) {
        private var creator: Any? = null
        private var container: ViewContainer? = null

        private fun containerOf(binder: Any, create: () -> ViewContainer): ViewContainer =
            container.takeIf { creator === binder } ?: create().also {
                container = it
                creator = binder
            }

        @Suppress("UNCHECKED_CAST")
        fun bindDay(binder: DayBinder<*>?, day: CalendarDay) {
            val b = (binder ?: return) as DayBinder<ViewContainer>
            b.bind(containerOf(b) { b.create(view) }, day)
        }

        @Suppress("UNCHECKED_CAST")
        fun bindMonth(binder: MonthHeaderFooterBinder<*>?, month: CalendarMonth) {
            val b = (binder ?: return) as MonthHeaderFooterBinder<ViewContainer>
            b.bind(containerOf(b) { b.create(view) }, month)
        }
    }

    /** A day view's cell: a fixed square, so a day view set to GONE leaves its place in the grid. */
    private class DayCell(context: Context) : FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val size = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY)
            super.onMeasure(size, size)
        }
    }

    private class MonthHolder(page: View, val header: Slot?, val days: List<Slot>, val footer: Slot?) : ViewHolder(page)

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val inflater = LayoutInflater.from(parent.context)
            val page = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            fun slot(resource: Int, into: ViewGroup): Slot? =
                if (resource == 0) null else Slot(inflater.inflate(resource, into, false).also { into.addView(it) })

            val header = slot(monthHeaderResource, page)
            val days = ArrayList<Slot>(42)
            repeat(6) {
                val week = LinearLayout(parent.context)
                repeat(7) {
                    val cell = DayCell(parent.context)
                    week.addView(cell, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                    slot(dayViewResource, cell)?.let { days.add(it) }
                }
                page.addView(week, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
            val footer = slot(monthFooterResource, page)
            return MonthHolder(page, header, days, footer)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            holder.header?.bindMonth(monthHeaderBinder, month)
            daysOf(month.yearMonth).zip(holder.days).forEach { (day, slot) -> slot.bindDay(dayBinder, day) }
            holder.footer?.bindMonth(monthFooterBinder, month)
        }
    }
}
