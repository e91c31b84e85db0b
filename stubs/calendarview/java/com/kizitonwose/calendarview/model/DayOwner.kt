// Replacement for the com.kizitonwose.calendarview library, written from the app's calls: the month a day cell belongs to.
package com.kizitonwose.calendarview.model

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }
