/*
 * Carries the speech screen's two navigation arguments, a nullable description and a memo id, and
 * converts them to and from a Bundle under the keys "description" and "memoId".
 */
package kr.com.zalvonix.voicediary.speech

import android.os.Bundle
import androidx.navigation.NavArgs

data class SpeechFragmentArgs(
    val description: String? = null,
    val memoId: Long = -1
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("description", this.description)
        result.putLong("memoId", this.memoId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpeechFragmentArgs {
            bundle.classLoader = SpeechFragmentArgs::class.java.classLoader
            // A missing key falls back to the constructor's defaults, null and -1, so an empty
            // Bundle yields SpeechFragmentArgs(null, -1).
            val __description : String?
            if (bundle.containsKey("description")) {
                __description = bundle.getString("description")
            } else {
                __description = null
            }
            val __memoId : Long
            if (bundle.containsKey("memoId")) {
                __memoId = bundle.getLong("memoId")
            } else {
                __memoId = -1L
            }
            return SpeechFragmentArgs(__description, __memoId)
        }
    }
}
