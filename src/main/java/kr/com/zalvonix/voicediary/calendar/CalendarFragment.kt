/*
 * Shows a month-grid calendar covering ten months either side of the current month. Each day is
 * marked with dots for its memos, and tapping a day that has memos opens its memo list. Every memo
 * emission from the view model drives the setup: the first one configures the calendar range and
 * the header and footer binders, and each one replaces the day binder so cells filter against the
 * latest list. A one-shot layout listener hides the progress bar after the calendar's next layout.
 * The today button scrolls back to the current month and is hidden while the shown month is within
 * one month of it.
 */
package kr.com.zalvonix.voicediary.calendar

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.next
import com.kizitonwose.calendarview.utils.previous
import kr.com.zalvonix.voicediary.MainFragmentDirections
import kr.com.zalvonix.voicediary.R
import kr.com.zalvonix.voicediary.data.Memo
import kr.com.zalvonix.voicediary.databinding.FragmentCalendarBinding
import kr.com.zalvonix.voicediary.databinding.HeaderCalendarBinding
import kr.com.zalvonix.voicediary.databinding.ItemCalendarDayBinding
import kr.com.zalvonix.voicediary.databinding.PaddingBinding
import kr.com.zalvonix.voicediary.util.daysOfWeekFromLocale
import kr.com.zalvonix.voicediary.util.isSameDay
import kr.com.zalvonix.voicediary.util.isToday
import kr.com.zalvonix.voicediary.util.toCalendar
import kr.com.zalvonix.voicediary.util.InjectorUtils
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter

class CalendarFragment : Fragment() {

    /**
     * Created lazily on first access; the factory needs a context, so the property must only be
     * read while the fragment is attached.
     */
    private val viewModel: CalendarViewModel by viewModels { InjectorUtils.provideCalendarViewModelFactory(requireContext()) }
    private lateinit var binding: FragmentCalendarBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding has to be assigned before initView and initObserve run, since both read it.
        binding = FragmentCalendarBinding.inflate(inflater, container, false)

        initView()
        initObserve()

        return binding.root
    }

    private fun initView() {
        binding.todayButton.setOnClickListener {
            binding.calendar.scrollToMonth(YearMonth.now())
        }
    }

    private fun initObserve() {
        // Each emission calls all three steps, but setUpCalendar and initHeaderBinder return early
        // after the first call. Only the day binder is rebuilt per emission.
        viewModel.memos.observe(viewLifecycleOwner) {
            setUpCalendar()
            updateDayBinder()
            initHeaderBinder()
        }
    }

    private fun setUpCalendar() {
        // A non-null adapter means setup already ran. Without this guard, each memo update would
        // reset the range and jump back to the current month.
        if (binding.calendar.adapter != null) return

        val daysOfWeek = daysOfWeekFromLocale()
        val currentMonth = YearMonth.now()

        // The range is 21 months with the current month in the middle. The first day of the week
        // comes from the locale's ordering.
        binding.calendar.setup(
            startMonth = currentMonth.minusMonths(10), endMonth = currentMonth.plusMonths(10),
            firstDayOfWeek = daysOfWeek.first()
        )

        binding.calendar.scrollToMonth(currentMonth)

        // The comparison uses currentMonth as captured at setup. For example, scrolling two months
        // away from it shows the button, and scrolling back to one month away hides it again.
        binding.calendar.setMonthScrollListener {
            it.yearMonth.apply {
                binding.todayButton.visibility =
                    if (this == currentMonth || this == currentMonth.next || this == currentMonth.previous)
                        View.GONE
                    else
                        View.VISIBLE
            }

        }
    }

    private fun initHeaderBinder() {
        // Checked so both binders are assigned only once, on the first memo emission.
        if (binding.calendar.monthHeaderBinder != null) return

        binding.calendar.monthHeaderBinder =
            object : MonthHeaderFooterBinder<MonthViewContainer> {
                override fun create(view: View) = MonthViewContainer(HeaderCalendarBinding.bind(view))

                override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                    container.setMonth(month)
                }
            }

        // The footer only inflates a padding view, so its bind has nothing to set.
        binding.calendar.monthFooterBinder =
            object : MonthHeaderFooterBinder<PaddingViewContainer> {
                override fun create(view: View) = PaddingViewContainer(PaddingBinding.bind(view))

                override fun bind(container: PaddingViewContainer, month: CalendarMonth) {
                }
            }
    }

    private fun updateDayBinder() {
        // This is a snapshot of the list at this emission. The binder closes over it, which is why
        // a new binder is installed whenever the memos change.
        val memos = viewModel.memos.value ?: emptyList()

        binding.calendar.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View): DayViewContainer {
                return DayViewContainer(ItemCalendarDayBinding.bind(view)) { day ->
                    val action = MainFragmentDirections.mainToMemoListBottomSheetFragment(day.toCalendar().timeInMillis)
                    findNavController().navigate(action)
                }
            }

            override fun bind(container: DayViewContainer, day: CalendarDay) {
                // Each cell scans the whole memo list for entries on its own date.
                container.setDay(day, memos.filter { it.date.isSameDay(day.date) })
            }
        }

        // Removes itself on its first callback, so the progress bar is hidden once, after the
        // layout that follows this update. A fresh listener is added on every update.
        val onLayoutChangeListener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                v.removeOnLayoutChangeListener(this)
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.calendar.addOnLayoutChangeListener(onLayoutChangeListener)
    }

    private class DayViewContainer(binding: ItemCalendarDayBinding, private val clickListener: (LocalDate) -> Unit) : ViewContainer(binding.root) {
        private val dayText: TextView = binding.dayText
        private val bgToday: ImageView = binding.bgToday
        private val dotsContainer: DotsContainerView = binding.dotsContainer

        fun setDay(day: CalendarDay, memoList: List<Memo>) {
            // Days that belong to the neighbouring months are hidden, leaving only this month's
            // days visible.
            view.visibility = if (day.owner == DayOwner.THIS_MONTH) View.VISIBLE else View.GONE
            dayText.text = day.date.dayOfMonth.toString()

            bgToday.visibility = if (day.isToday()) View.VISIBLE else View.GONE
            dayText.setTextColor(
                when {
                    day.isToday() -> ContextCompat.getColor(dayText.context, R.color.colorPrimary)
                    day.date.dayOfWeek == DayOfWeek.SUNDAY -> 0xfffe5243.toInt()
                    else -> ContextCompat.getColor(dayText.context, R.color.text_color)
                }
            )

            dayText.typeface = if (day.isToday()) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

            dotsContainer.setMemoList(memoList)

            // Containers are reused across days, so the listener has to be cleared. Otherwise a
            // cell that once had memos would stay clickable.
            if (memoList.isEmpty())
                view.setOnClickListener(null)
            else
                view.setOnClickListener { clickListener(day.date) }
        }
    }

    private class MonthViewContainer(binding: HeaderCalendarBinding) : ViewContainer(binding.root) {
        val month: TextView = binding.month
        /**
         * The pattern gives the full month name with no year.
         */
        private val monthTitleFormatter = DateTimeFormatter.ofPattern("MMMM")

        fun setMonth(calendarMonth: CalendarMonth) {
            month.text = monthTitleFormatter.format(calendarMonth.yearMonth)
        }
    }

    private class PaddingViewContainer(binding: PaddingBinding) : ViewContainer(binding.root)
}
