/*
 * Sets up androidx.biometric prompts limited to strong biometrics. createBiometricPrompt turns the
 * library callbacks into one success lambda and one failure lambda. createPromptInfo builds the
 * dialog settings that a caller pairs with that prompt. isFingerPrintDevice returns false whenever
 * strong biometric authentication cannot currently be used, for example when the hardware is
 * missing or nothing is enrolled.
 */
package kr.com.zalvonix.voicediary.more.lock

import android.content.Context

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import kr.com.zalvonix.voicediary.R

object FingerPrintUtils {
  fun createBiometricPrompt(
    activity: FragmentActivity,
    onSuccess: (result: BiometricPrompt.AuthenticationResult) -> Unit,
    onFailure: (error: CharSequence?) -> Unit
  ): BiometricPrompt {
    // Callbacks are delivered on the main thread, so the lambdas can update views directly.
    val executor = ContextCompat.getMainExecutor(activity)

    val callback = object : BiometricPrompt.AuthenticationCallback() {
      override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errCode, errString)
        // Here onFailure gets the system's error text, while a rejected attempt below passes null,
        // which lets callers tell the two cases apart.
        onFailure(errString)
      }

      override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        onFailure(null)
      }

      override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        onSuccess(result)
      }
    }

    return BiometricPrompt(activity, executor, callback)
  }

  fun createPromptInfo(context: Context): BiometricPrompt.PromptInfo {
    val builder = BiometricPrompt.PromptInfo.Builder()
    builder.setTitle(context.getString(R.string.finger_print_title))
    builder.setConfirmationRequired(false)
    // A negative button is required when device credentials are not allowed, and tapping it
    // arrives as an authentication error.
    builder.setNegativeButtonText(context.getString(R.string.cancel))

    return builder.build()
  }

  /**
   * 지문 인식이 가능한 디바이스 여부를 체크합니다.
   */
  fun isFingerPrintDevice(context: Context): Boolean {
    val bioStatus: Int =
      BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG)
    return bioStatus == BiometricManager.BIOMETRIC_SUCCESS
  }
}
