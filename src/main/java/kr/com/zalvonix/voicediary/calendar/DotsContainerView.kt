/*
 * Draws one small filled circle per memo in a centred horizontal row, each tinted with that memo's
 * tagColor; setMemoList rebuilds the row from nothing on every call.
 */
package kr.com.zalvonix.voicediary.calendar

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import kr.com.zalvonix.voicediary.data.Memo
import kr.com.zalvonix.voicediary.util.DisplayUtil

/**
 * A day cell's memo dots: one per memo, in the memo's tag colour.
 */
class DotsContainerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setMemoList(list: List<Memo>) {
        // Dropping the old dots first lets a reused cell be rebound without piling up dots; an
        // empty list leaves the row empty.
        removeAllViews()
        // Each dot is this many pixels square, with size / 4 on each side by integer division; if
        // dpToPx yields 15, each margin is 3 and neighbouring dots sit 6 pixels apart.
        val size = DisplayUtil.dpToPx(context, 5f)
        list.forEach { memo ->
            addView(View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(memo.tagColor)
                }
            }, LayoutParams(size, size).apply { setMargins(size / 4, 0, size / 4, 0) })
        }
    }
}
