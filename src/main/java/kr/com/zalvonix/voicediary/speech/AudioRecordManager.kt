package kr.com.zalvonix.voicediary.speech

import android.media.AudioFormat
import android.media.AudioTrack
import android.media.MediaRecorder
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioRecordManager(
    private val viewModel: SpeechViewModel,
    private val fragment: Fragment
) {

    /**
     * 녹음 중인지 여부
     */
    private var isRecording = false

    /**
     * 오디오 녹음 객체
     */
    private var mediaRecorder: MediaRecorder? = null

    /**
     * 버퍼용 공간 확보
     */
    private val bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATES, CHANNEL_CONFIG, AUDIO_FORMAT)

    /**
     * 녹음 쓰레드
     */
    private var recordThread: Thread? = null

    /**
     * The amplitude polling's latest run
     */
    private var listenJob: Job? = null

    /**
     * 사용 가능한 마이크 타입
     * **AudioSource.DEFAULT**
     * **AudioSource.MIC**
     * **AudioSource.CAMCORDER**
     * **AudioSource.VOICE_COMMUNICATION**
     * **AudioSource.REMOTE_SUBMIX**
     * **AudioSource.UNPROCESSED**
     */

    /**
     * 녹음 시작
     */
    fun startRecording() {

        if (isRecording) return
        else isRecording = true

        /**
         * MediaRecorder 세팅
         */
        val recorder = MediaRecorder()
        // MediaRecorder needs this order: source, output format, encoder settings, output file,
        // then prepare() and start(). Setting the encoder before the format throws
        // IllegalStateException.
        recorder.runCatching {
            setAudioSource(AUDIO_SOURCE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioChannels(2)
            setAudioSamplingRate(SAMPLE_RATES)
            setAudioEncodingBitRate(128000)
            // A zero or negative value turns off the duration limit.
            setMaxDuration(-1)
            setOutputFile(fragment.requireContext().externalCacheDir?.absolutePath + "/last_audio.3gp")
            prepare()
            start()
        }.onFailure {
            // A failed prepare() or start() releases the recorder and clears the flag, so a later
            // start can try again.
            recorder.release()
            isRecording = false
        }.getOrThrow()
        mediaRecorder = recorder

        listenMediaRecording()
    }

    private fun listenMediaRecording() {
        // Each run logs the current max amplitude and then relaunches itself 100 ms later. That
        // polls about ten times a second until stopRecording cancels the latest run.
        listenJob = fragment.lifecycleScope.launch {
            Log.d("hsh", mediaRecorder?.maxAmplitude.toString())
            delay(100)
            listenMediaRecording()
        }
    }

    /**
     * 녹음 끝
     */
    fun stopRecording() {
        if (!isRecording) return
        else isRecording = false

        mediaRecorder?.stop()
        mediaRecorder?.release()

        // Only the polling stops; the fragment's other coroutines go on.
        listenJob?.cancel()
    }

    companion object {

        private const val SAMPLE_RATES = 44100

        private const val AUDIO_SOURCE = MediaRecorder.AudioSource.MIC

        private const val CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_STEREO

        private const val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT

    }
}
