/*
 * Data binding adapter that forwards the rmsDb attribute to the animation view, turning null into
 * zero.
 */
package kr.com.zalvonix.voicediary.adapter

import androidx.databinding.BindingAdapter
import kr.com.zalvonix.voicediary.speech.SpeechRecognizerAnimationView

object AnimationBindingAdapters {
    @BindingAdapter("rmsDb")
    @JvmStatic
    fun setRmsDb(view: SpeechRecognizerAnimationView, rmsDb: Float?) {
        view.setRmsDb(rmsDb ?: 0f)
    }
}
