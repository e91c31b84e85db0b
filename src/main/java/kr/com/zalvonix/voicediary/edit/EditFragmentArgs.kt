/*
 * Carries the edit screen's navigation arguments, a nullable description and a memo id, and
 * converts them to and from a Bundle under the keys "description" and "memoId". Because toBundle
 * writes both keys and fromBundle reads them back with the constructor's defaults, a round trip
 * gives back an equal object.
 */
package kr.com.zalvonix.voicediary.edit

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditFragmentArgs(
    val description: String? = null,
    val memoId: Long = -1L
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
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): EditFragmentArgs {
            bundle.setClassLoader(EditFragmentArgs::class.java.classLoader)
            val __description : String?
            if (bundle.containsKey("description")) {
                __description = bundle.getString("description")
            } else {
                __description = null
            }
            val __memoId : Long
            // A missing key falls back to the constructor default, so a Bundle built without
            // memoId still parses and yields -1L.
            if (bundle.containsKey("memoId")) {
                __memoId = bundle.getLong("memoId")
            } else {
                __memoId = -1L
            }
            return EditFragmentArgs(__description, __memoId)
        }
    }
}
