/*
 * Builds the navigation action R.id.password_to_password, which carries the first-entry password
 * under "inputPassword". The private constructor leaves the companion's passwordToPassword as the
 * only entry point, and a null argument still writes the key.
 */
package kr.com.zalvonix.voicediary.more.lock

import android.os.Bundle
import androidx.navigation.NavDirections
import kr.com.zalvonix.voicediary.R

class SettingPasswordFragmentDirections private constructor() {
  private data class PasswordToPassword(
    val inputPassword: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.password_to_password

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("inputPassword", this.inputPassword)
      return result
    }
  }

  companion object {
    fun passwordToPassword(inputPassword: String? = null): NavDirections =
        PasswordToPassword(inputPassword)
  }
}
