/*
 * Drives continuous dictation for a fragment, starting and stopping the platform SpeechRecognizer
 * whenever the view model's isSpeechingOn flag changes and feeding recognized text and averaged
 * input levels back into the view model. Partial results change only the displayed text, while
 * each final result is appended to joinedResultText and listening restarts, so speech keeps
 * accumulating until the flag turns off. Starting also launches SpeechRecognizerService in the
 * foreground, and stopping sends it a local STOP_ACTION broadcast. The recognizer is destroyed
 * when the fragment reaches onDestroy.
 */
package kr.com.zalvonix.voicediary.speech

import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Locale

/**
 * Must be constructed once the fragment's view exists, because init observes through
 * viewLifecycleOwner and touches the recognizer, whose lazy creation calls requireContext.
 */
class SpeechRecognizerManager(private val viewModel: SpeechViewModel, private val fragment: Fragment) {
    private val speechRecognizer by lazy {
        SpeechRecognizer.createSpeechRecognizer(fragment.requireContext())
    }

    /**
     * count and rmsSum collect input levels between averaged updates; lastResultText holds the
     * last appended final result.
     */
    private var count = 0
    private var rmsSum = 0f
    private var lastResultText: String? = null

    init {
        viewModel.isSpeechingOn.observe(fragment.viewLifecycleOwner) {
            if (it == true)
                startListening()
            else
                stopListening()
        }
        speechRecognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
                Log.d("SpeechRecognizerManager", "onReadyForSpeech + $params")
            }

            override fun onRmsChanged(rmsDb: Float) {
                setRmsDbData(rmsDb)
            }

            override fun onBufferReceived(buffer: ByteArray?) {
                Log.d("SpeechRecognizerManager", "onBufferReceived + $buffer")
            }

            override fun onBeginningOfSpeech() {
            }

            override fun onEndOfSpeech() {
            }

            override fun onEvent(eventType: Int, params: Bundle?) {
                Log.d("SpeechRecognizerManager", "onEvent + $eventType + $params")
            }

            override fun onPartialResults(partialResults: Bundle?) {
                val results = partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                Log.d("SpeechRecognizerManager", "onPartialResults + $results")
                // Without a usable first candidate the previous display stays as it is.
                val partialResultText = results?.getOrNull(0) ?: return
                if (partialResultText.isBlank()) return
                // The partial is shown after the committed text but not stored: with joined
                // "hello" and partial "wor", displayText becomes "hello wor".
                val joinedText = if (viewModel.joinedResultText.value.isNullOrEmpty()) {
                    partialResultText
                } else {
                    viewModel.joinedResultText.value + " " + partialResultText
                }
                viewModel.partialText.value = partialResultText
                viewModel.displayText.value = joinedText
            }

            override fun onResults(results: Bundle?) {
                val resultText = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.getOrNull(0)
                Log.d("SpeechRecognizerManager", "onResults + $resultText")
                if (resultText.isNullOrEmpty()) return
                // A final result identical to the previous one is not appended again; listening
                // just restarts.
                if (resultText == lastResultText) {
                    startListening()
                    return
                }
                lastResultText = resultText
                val joinedText = if (viewModel.joinedResultText.value.isNullOrEmpty()) {
                    resultText
                } else {
                    viewModel.joinedResultText.value + " " + resultText
                }
                // Clearing partialText and committing the joined text before restarting lets the
                // next partials build on this result.
                viewModel.partialText.value = null
                viewModel.joinedResultText.value = joinedText
                viewModel.displayText.value = joinedText
                startListening()
            }

            override fun onError(error: Int) {
                Log.d("SpeechRecognizerManager", "onError + $error")
                // Resetting lastResultText lets the same phrase be accepted again after an error.
                lastResultText = null
                when (error) {
                    // A busy recognizer is left alone; any other error restarts listening, which
                    // does nothing once isSpeechingOn is off.
                    SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> return
                    else -> startListening()
                }
            }
        })
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                stopListening()
                speechRecognizer.destroy()
                super.onDestroy(owner)
            }
        })
    }

    /**
     * Posts the mean of each group of five level samples, for example 2, 4, 6, 8 and 10 give 6.0,
     * then starts a new group.
     */
    private fun setRmsDbData(rmsDb: Float) {
        count++
        rmsSum += rmsDb
        if (count == 5) {
            viewModel.rmsDbLiveData.value = rmsSum / 5
            rmsSum = 0f
            count = 0
        }
    }

    private fun startListening() {
        val context = fragment.context ?: return
        // Restarts requested from results or errors are dropped unless dictation is still on.
        if (viewModel.isSpeechingOn.value != true) {
            return
        }
        speechRecognizer.startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, fragment.activity?.packageName)
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        })
        ContextCompat.startForegroundService(context, Intent(context, SpeechRecognizerService::class.java))
    }

    private fun stopListening() {
        // Without an attached context neither the cancel nor the broadcast happens.
        val context = fragment.context ?: return
        speechRecognizer.cancel()
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent().apply {
            action = SpeechRecognizerService.STOP_ACTION
        })
    }
}
