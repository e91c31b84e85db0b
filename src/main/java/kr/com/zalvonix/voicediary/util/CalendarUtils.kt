/*
 * Calendar helpers: order weekdays by the default locale's first day, compare and convert between
 * threeten LocalDate, CalendarDay and java.util.Calendar, and suspend on a Play Services Task.
 * Each function is independent and keeps no state.
 */
package kr.com.zalvonix.voicediary.util

import com.google.android.gms.tasks.Task
import com.kizitonwose.calendarview.model.CalendarDay
import kotlinx.coroutines.suspendCancellableCoroutine
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.WeekFields
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    val weekFields = WeekFields.of(Locale.getDefault())
    val firstDay = weekFields.firstDayOfWeek
    var daysOfWeek = DayOfWeek.values()
    // Order `daysOfWeek` array so that firstDay is at index 0.
    // Only necessary if firstDay is different from MONDAY.
    if (firstDay != DayOfWeek.MONDAY) {
        // DayOfWeek.values() runs MONDAY (ordinal 0) to SUNDAY (6), so rotating at firstDay's
        // ordinal puts it first: with SUNDAY, rhs is [SUNDAY] and lhs is [MONDAY..SATURDAY].
        val rhs = daysOfWeek.sliceArray(firstDay.ordinal..daysOfWeek.indices.last)
        val lhs = daysOfWeek.sliceArray(0 until firstDay.ordinal)
        daysOfWeek = rhs + lhs
    }
    return daysOfWeek
}

fun CalendarDay.isToday() = date == LocalDate.now()
/**
 * Calendar.MONTH is zero-based while monthValue is 1..12, so January is 0 + 1 == 1.
 */
fun Calendar.isSameDay(localDate: LocalDate) = get(Calendar.YEAR) == localDate.year && get(Calendar.MONTH) + 1 == localDate.monthValue && get(Calendar.DAY_OF_MONTH) == localDate.dayOfMonth
/**
 * Time of day is ignored, so two instants on the same calendar date match.
 */
fun Calendar.isSameDay(calendar: Calendar) = get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && get(Calendar.MONTH) == calendar.get(Calendar.MONTH) && get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
/**
 * Starts from the current instant, so the hour, minute and second fields keep the current time;
 * only year, month (converted back to zero-based) and day are replaced.
 */
fun LocalDate.toCalendar() = Calendar.getInstance().also {
    it.set(Calendar.YEAR, year)
    it.set(Calendar.MONTH, monthValue - 1)
    it.set(Calendar.DAY_OF_MONTH, dayOfMonth)
}

/**
 * Resumes with the task's result on success, throws its exception on failure, and is cancelled
 * when the task is.
 */
suspend fun <TResult> Task<TResult>.await(): TResult = suspendCancellableCoroutine { cancellableContinuation ->
    addOnSuccessListener { cancellableContinuation.resume(it) }
    addOnFailureListener { cancellableContinuation.resumeWithException(it) }
    addOnCanceledListener { cancellableContinuation.cancel() }
}
