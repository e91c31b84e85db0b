/*
 * Moves the single required selectedDay value between a typed object and a Bundle under the key
 * "selectedDay", which is the same key the fragment reads through SELECTED_DAY.
 */
package kr.com.zalvonix.voicediary.calendar.memolist

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BottomSheetMemoListFragmentArgs(
    val selectedDay: Long
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("selectedDay", this.selectedDay)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BottomSheetMemoListFragmentArgs {
            bundle.classLoader = BottomSheetMemoListFragmentArgs::class.java.classLoader
            val __selectedDay : Long
            // Bundle.getLong returns 0 for an absent key, so presence is checked first and a
            // missing key throws instead of silently becoming day 0.
            if (bundle.containsKey("selectedDay")) {
                __selectedDay = bundle.getLong("selectedDay")
            } else {
                throw IllegalArgumentException("Required argument \"selectedDay\" is missing and does not have an android:defaultValue")
            }
            return BottomSheetMemoListFragmentArgs(__selectedDay)
        }
    }
}
