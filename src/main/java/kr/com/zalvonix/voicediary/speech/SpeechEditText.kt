/*
 * An EditText that bolds the tail of its text, starting at the last match of the latest partial
 * speech result, and applies that span again each time partialText is assigned.
 */
package kr.com.zalvonix.voicediary.speech

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.Log

import androidx.appcompat.widget.AppCompatEditText

class SpeechEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {



    var partialText: String? = null
        set(value) {
            Log.d("hsh", "SpeechEditText $value")
            field = value
            boldPartialText()
        }

    // Bolds the text from the last occurrence of the partial result to the end.
    private fun boldPartialText() {
        val partial = partialText ?: return
        if (partial.isEmpty()) return
        val searchText = text.toString()
        // lastIndexOf picks the last match, so with the text "hello hello" and the partial "hello"
        // the bold span covers indexes 6 to 11.
        val start = searchText.lastIndexOf(partial)
        if (start == -1) return
        text?.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            searchText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}
