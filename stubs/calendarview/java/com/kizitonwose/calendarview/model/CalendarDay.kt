// Replacement for the com.kizitonwose.calendarview library, written from the app's calls: one day cell.
package com.kizitonwose.calendarview.model

import org.threeten.bp.LocalDate

data class CalendarDay(val date: LocalDate, val owner: DayOwner)
