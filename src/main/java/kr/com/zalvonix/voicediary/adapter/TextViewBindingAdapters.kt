/*
 * Data binding adapter that passes the partialText attribute, null included, straight to the
 * speech edit text.
 */
package kr.com.zalvonix.voicediary.adapter

import androidx.databinding.BindingAdapter
import kr.com.zalvonix.voicediary.speech.SpeechEditText

object TextViewBindingAdapters {
    @BindingAdapter("partialText")
    @JvmStatic
    fun setPartialText(view: SpeechEditText, partialText: String?) {
        view.partialText = partialText
    }
}
