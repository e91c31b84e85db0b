/*
 * View helpers that tint a background, show or hide a view by its content and toggle the soft
 * keyboard, plus a Task wrapper that turns failure into null.
 */
package kr.com.zalvonix.voicediary.util

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import com.google.android.gms.tasks.Task

fun View.setOverrideBackgroundColor(@ColorInt color: Int) {
    // SRC_IN keeps the background's shape and alpha but replaces its colours with the given
    // colour.
    this.background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}

fun TextView.setTextOrGone(newText: String?) {
    this.text = newText
    // An empty string hides the view just as null does.
    this.visibility = if (newText.isNullOrEmpty()) View.GONE else View.VISIBLE
}

fun ImageView.setDrawableOrGone(drawable: Drawable?) {
    this.setImageDrawable(drawable)
    this.visibility = if (drawable != null) View.VISIBLE else View.GONE
}

/**
 * If the system service is not an InputMethodManager, the call does nothing.
 */
fun showKeyboard(view: View, show: Boolean) {
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let { inputMethodManager ->
        if (show) {
            inputMethodManager.showSoftInput(view, 0)
        } else {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}

/**
 * The task's result, or null when it fails.
 */
suspend fun <TResult> await(task: Task<TResult>): TResult? = try {
    // Cancellation surfaces as a CancellationException, which is an Exception, so it also yields
    // null here.
    task.await()
} catch (e: Exception) {
    null
}

// this function always return Unit. use when click listener is no use.
fun doNothing() {}
