/*
 * Holds the dictation screen's state as LiveData: committed text, in-progress partial, text to
 * display, the on/off flag and the averaged input level, plus editText, which each reset copies
 * into the displayed and committed text. It also loads a memo through the repository.
 */
package kr.com.zalvonix.voicediary.speech

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kr.com.zalvonix.voicediary.data.Memo
import kr.com.zalvonix.voicediary.data.MemoRepository

class SpeechViewModel(private val repository: MemoRepository) : ViewModel() {
    val joinedResultText = MutableLiveData<String>("")
    val partialText = MutableLiveData<String>("")
    val displayText = MutableLiveData<String>("")
    val isSpeechingOn = MutableLiveData<Boolean>(false)
    val rmsDbLiveData = MutableLiveData<Float>()
    var editText: String = ""

    fun toggleIsSpeechingOn() {
        val isOn = isSpeechingOn.value ?: false
        isSpeechingOn.value = !isOn
        // Turning on seeds both texts from editText so new speech is appended after what is
        // already typed.
        if (!isOn) {
            displayText.value = editText
            joinedResultText.value = editText
        }
    }

    fun stopSpeech() {
        isSpeechingOn.value = false
        displayText.value = editText
        joinedResultText.value = editText
    }

    fun onSavedInstanceState() {
        displayText.value = editText
        joinedResultText.value = editText
    }

    suspend fun getMemo(memoId: Long) : Memo {
        return repository.getMemo(memoId)
    }
}
