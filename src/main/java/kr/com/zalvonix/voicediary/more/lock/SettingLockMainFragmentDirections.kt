/*
 * Builds the navigation action from the lock settings screen to the password destination, with an
 * optional inputPassword argument.
 */
package kr.com.zalvonix.voicediary.more.lock

import android.os.Bundle
import androidx.navigation.NavDirections
import kr.com.zalvonix.voicediary.R

class SettingLockMainFragmentDirections private constructor() {
  private data class LockToPassword(
    val inputPassword: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.lock_to_password

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key is written even when the value is null, its default.
      result.putString("inputPassword", this.inputPassword)
      return result
    }
  }

  companion object {
    fun lockToPassword(inputPassword: String? = null): NavDirections = LockToPassword(inputPassword)
  }
}
