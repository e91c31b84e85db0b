/*
 * Exposes one SharedPreferences key as LiveData: subclasses supply how to read the value, and
 * change updates arrive only while there are active observers.
 */
package kr.com.zalvonix.voicediary.common

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

abstract class LivePref<T>(
  private val pref: SharedPreferences,
  private val prefKey: String
) : LiveData<T>() {
  private val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(
      preferences: SharedPreferences,
      key: String?
    ) {
      if (key == prefKey) {
        value = getPrefValue()
      }
    }
  }


  override fun onActive() {
    super.onActive()
    // Picks up changes made while no listener was registered; an equal value is not set again, so
    // observers are not notified twice.
    getPrefValue().run {
      if (value != this) {
        value = this
      }
    }
    pref.registerOnSharedPreferenceChangeListener(listener)
  }

  override fun onInactive() {
    super.onInactive()
    pref.unregisterOnSharedPreferenceChangeListener(listener)
  }

  abstract fun getPrefValue(): T
}
