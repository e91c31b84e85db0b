/*
 * Gains and releases Android audio focus behind one interface, picking an implementation by
 * platform version. The companion's create returns a subclass that uses AudioFocusRequest on API
 * 26 and above, or the older stream-based calls below that. Callers then use requestAudioFocus and
 * abandonAudioFocus on the base class. These keep requestGranted as shared state, so repeated
 * requests or releases skip the system call. The flag flips only when the subclass reports
 * AUDIOFOCUS_REQUEST_GRANTED.
 */
package kr.com.zalvonix.voicediary.speech

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * 오디오 포커스 확보 및 해제 처리 헬퍼 클래스
 */
abstract class AudioFocusHelper {

    companion object {

        /**
         * 안드로이드 버전에 따라 적절한 AudioFocusHelper 인스턴스를 생성한다.
         *
         * @param context 컨텍스트 객체
         * @param focusGain 오디오 포커싱 변화 플래그, **1 AudioManager.AUDIOFOCUS_GAIN**, 2 **AudioManager.AUDIOFOCUS_GAIN_TRANSIENT**
         */
        fun create(context: Context, focusGain: Int): AudioFocusHelper {
            // O is API 26, so a device on API 28 gets AudioFocusHelperV26 and one on API 23 gets
            // AudioFocusHelperV19.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioFocusHelperV26(context, focusGain)
            } else {
                AudioFocusHelperV19(context, focusGain)
            }
        }
    }

    /** 오디어 포커스 확보 유무 */
    var requestGranted: Boolean = false

    /** 오디어 포커스를 확보한다. */
    fun requestAudioFocus() {
        // While a grant is recorded, repeat calls do nothing, so the system is asked once per
        // grant.
        if (requestGranted) return
        // A denied request leaves the flag false, so the next call asks again.
        if (doRequestAudioFocus()) {
            requestGranted = true
        }
    }

    /** 오디어 포커스를 해제한다. */
    fun abandonAudioFocus() {
        // Nothing is released unless a grant was recorded.
        if (!requestGranted) return
        // If the release is not reported as granted, the flag stays true and a later call tries
        // again.
        if (doAbandonAudioFocus()) {
            requestGranted = false
        }
    }

    /** 오디어 포커스 확보에 대한 처리를 진행한다. */
    abstract fun doRequestAudioFocus(): Boolean

    /** 오디어 포커스 해제에 대한 처리를 진행한다. */
    abstract fun doAbandonAudioFocus(): Boolean

    /**
     * API LEVEL 26 미만 오디오 포커스 확보 및 해제 핸들러
     */
    @Suppress("DEPRECATION")
    private class AudioFocusHelperV19(
        context: Context,
        private val focusGain: Int
    ) : AudioFocusHelper(), AudioManager.OnAudioFocusChangeListener {

        /**
         * The as? cast yields null if the service is not an AudioManager. The safe calls below
         * then compare null with GRANTED and return false.
         */
        private val audioManager: AudioManager? = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

        override fun doRequestAudioFocus(): Boolean {
            // Passes this object as the listener, and abandonAudioFocus below releases focus by
            // that same listener.
            return audioManager?.requestAudioFocus(
                this,
                AudioManager.STREAM_MUSIC,
                focusGain
            ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }

        override fun doAbandonAudioFocus(): Boolean {
            return audioManager?.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }

        override fun onAudioFocusChange(focusChange: Int) {  }

    }

    /**
     * API LEVEL 26 이상 오디오 포커스 확보 및 해제 핸들러
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private class AudioFocusHelperV26(
            context: Context,
            private val focusGain: Int
    ) : AudioFocusHelper(), AudioManager.OnAudioFocusChangeListener {

        private val audioManager: AudioManager? = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        /**
         * Built once when the object is constructed and used by doAbandonAudioFocus. focusGain is
         * a constructor property, so it is already set when this initializer runs.
         */
        private val audioFocusRequest: AudioFocusRequest = createAudioFocusRequest()

        override fun doRequestAudioFocus(): Boolean {
            // Each call builds a new request with the same gain, attributes and listener.
            return audioManager?.requestAudioFocus(createAudioFocusRequest()) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }

        override fun doAbandonAudioFocus(): Boolean {
            return audioManager?.abandonAudioFocusRequest(audioFocusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }

        private fun createAudioFocusRequest(): AudioFocusRequest {
            // The focus gain passed to create becomes the request's focus type, for example
            // AUDIOFOCUS_GAIN_TRANSIENT for a short hold.
            return AudioFocusRequest.Builder(focusGain)
                .setAudioAttributes(createAudioAttribute())
                .setOnAudioFocusChangeListener(this)
                .build()
        }

        private fun createAudioAttribute(): AudioAttributes {
            // Marks the audio as speech for voice communication and maps it to STREAM_MUSIC, the
            // same stream the older helper requests.
            return AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .build()
        }

        override fun onAudioFocusChange(focusChange: Int) {

        }
    }

}
