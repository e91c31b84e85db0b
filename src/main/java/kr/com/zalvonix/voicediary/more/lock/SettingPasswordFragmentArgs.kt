/*
 * Carries the optional first-entry password as a navigation argument. toBundle writes it under
 * "inputPassword", and fromBundle reads it back, giving null when the key is absent.
 */
package kr.com.zalvonix.voicediary.more.lock

import android.os.Bundle
import androidx.navigation.NavArgs

data class SettingPasswordFragmentArgs(
  val inputPassword: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("inputPassword", this.inputPassword)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SettingPasswordFragmentArgs {
      bundle.setClassLoader(SettingPasswordFragmentArgs::class.java.classLoader)
      val __inputPassword : String?
      if (bundle.containsKey("inputPassword")) {
        // A key that is present but holds a null value also yields null.
        __inputPassword = bundle.getString("inputPassword")
      } else {
        __inputPassword = null
      }
      return SettingPasswordFragmentArgs(__inputPassword)
    }
  }
}
