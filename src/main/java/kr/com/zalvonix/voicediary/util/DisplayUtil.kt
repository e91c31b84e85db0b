/*
 * Converts dp to whole pixels by screen density: 10 dp at density 2.75 gives 27.5, which rounds to
 * 28.
 */
package kr.com.zalvonix.voicediary.util

import android.content.Context
import kotlin.math.roundToInt

object DisplayUtil {
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
