/*
 * Hands out a SpeechViewModel built on the repository for any requested class, cast unchecked to
 * that class.
 */
package kr.com.zalvonix.voicediary.speech

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kr.com.zalvonix.voicediary.data.MemoRepository

class SpeechViewModelFactory(private val repository: MemoRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = SpeechViewModel(repository) as T
}
