/*
 * Captures raw 16-bit stereo PCM from the microphone with AudioRecord and logs a rough loudness
 * figure while capture runs. startRecording sets the volatile flag, opens and starts the recorder,
 * then launches startLoging on an IO thread in the view model's scope. stopRecording clears the
 * flag, cancels that job, then stops and releases the recorder. The main thread and the logging
 * loop share both the flag and audioRecord.
 */
package kr.com.zalvonix.voicediary.speech

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

class AudioRecordManager2(
    private val viewModel: SpeechViewModel,
    private val fragment: Fragment
) {

    /**
     * Written on the main thread and read by the logging loop on an IO thread.
     */
    @Volatile
    private var isRecording = false
    private var audioRecord: AudioRecord? = null
    private var loggingJob: Job? = null
    /**
     * Twice the platform minimum, used both as the recorder's buffer size and as the length of
     * each short array read.
     */
    private val recordBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATES, CHANNEL_CONFIG, AUDIO_FORMAT) * 2

    fun startRecording() {
        isRecording = true


        audioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC,
            SAMPLE_RATES,
            CHANNEL_CONFIG,
            AUDIO_FORMAT,
            recordBufferSize
        )
        audioRecord?.startRecording()

        loggingJob = viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                startLoging()
            }
        }
    }

    /** 녹음 중에는 1초마다 양수 샘플의 평균 진폭을 로그로 남긴다. */
    suspend fun startLoging() {
        while (isRecording) {
            val audioDatas = ShortArray(recordBufferSize)
            audioRecord?.read(audioDatas, 0, audioDatas.size)
            var total = 0.0
            var count = 0
            // Only positive samples add to total and count. For samples 100, -50 and 300, total is
            // 400 and count is 2, so the log shows an average of 200.
            audioDatas.forEach { total += if (it > 0) { count++; abs(it.toInt()).toDouble() } else 0.00 }
            Log.d(
                "hsh", "average : " + total / count
            )
            // Each pass does one read and then waits a second. Because delay is a suspension
            // point, cancelling the job ends the loop here.
            delay(1000)
        }
    }

    fun stopRecording() {
        // The flag ends the loop at its next check; cancelling also cuts its one-second wait short.
        isRecording = false
        loggingJob?.cancel()
        audioRecord?.stop()
        audioRecord?.release()
    }

    companion object {

        private const val SAMPLE_RATES = 44100

        private const val CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_STEREO

        private const val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT

    }

}
