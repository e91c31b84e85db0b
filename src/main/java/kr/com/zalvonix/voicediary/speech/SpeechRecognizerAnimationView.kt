/*
 * Shows a circle in an inflated layout that grows and shrinks with the recognizer's input level.
 */
package kr.com.zalvonix.voicediary.speech

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import kr.com.zalvonix.voicediary.databinding.SpeechRecognizerAnimationViewBinding

class SpeechRecognizerAnimationView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val binding: SpeechRecognizerAnimationViewBinding =
        SpeechRecognizerAnimationViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setRmsDb(rmsDb: Float) {
        // Maps the level linearly around 1: an rmsDb of 10 gives 1.2, 0 gives 1.0 and -2 gives
        // 0.96.
        val scale = 1f + rmsDb / 50f
        Log.d("hsh", scale.toString())
        binding.circle.animate()
            .scaleX(scale)
            .scaleY(scale)
    }
}
