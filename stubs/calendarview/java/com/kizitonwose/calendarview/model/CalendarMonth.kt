// Replacement for the com.kizitonwose.calendarview library, written from the app's calls: one month page.
package com.kizitonwose.calendarview.model

import org.threeten.bp.YearMonth

data class CalendarMonth(val yearMonth: YearMonth)
