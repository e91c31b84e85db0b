// Replacement for the com.kizitonwose.calendarview library, written from the app's calls: holds an inflated view.
package com.kizitonwose.calendarview.ui

import android.view.View

open class ViewContainer(val view: View)
