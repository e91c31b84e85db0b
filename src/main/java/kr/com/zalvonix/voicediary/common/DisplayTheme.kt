/*
 * Lists the selectable display themes, each with a label string resource and the AppCompat night
 * mode it applies.
 */
package kr.com.zalvonix.voicediary.common

import android.os.Build
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import kr.com.zalvonix.voicediary.R

enum class DisplayTheme(@StringRes val stringRes: Int) {
  System(R.string.system_theme),
  Light(R.string.light_theme),
  Dark(R.string.dark_theme);

  companion object {
    /**
     * Following the system theme needs Android 10 (Q) or later, so older devices fall back to
     * Light.
     */
    fun default(): DisplayTheme = if (System.isSupported()) System else Light
  }

  fun isSupported(): Boolean = when (this) {
    System -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    Light, Dark -> true
  }

  val nightMode: Int
    get() = when (this) {
      System -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
      Light -> AppCompatDelegate.MODE_NIGHT_NO
      Dark -> AppCompatDelegate.MODE_NIGHT_YES
    }
}
