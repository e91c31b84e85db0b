/*
 * Runs as a foreground service with a low-importance notification until a local STOP_ACTION
 * broadcast arrives. onCreate registers the stop receiver through LocalBroadcastManager and
 * creates the channel. Each onStartCommand posts the notification through startForeground, and
 * onDestroy unregisters the receiver. Binding is not supported, because onBind returns null.
 */
package kr.com.zalvonix.voicediary.speech

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kr.com.zalvonix.voicediary.R

/**
 * Keeps the app in the foreground while dictation listens. Started again for every listening
 * round, it stops itself when STOP_ACTION is broadcast locally.
 */
class SpeechRecognizerService : Service() {

    private val stopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The notification is removed first, then the service ends, which leads to onDestroy.
            stopForeground(true)
            stopSelf()
        }
    }

    override fun onCreate() {
        super.onCreate()
        LocalBroadcastManager.getInstance(this).registerReceiver(stopReceiver, IntentFilter(STOP_ACTION))
        // Notification channels exist only from Android 8.0; on older versions the channel id
        // given to NotificationCompat is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.speech_button)
            .setContentTitle(getString(R.string.app_name))
            .build()
        // Every start calls this with the same NOTIFICATION_ID, so repeated starts update a single
        // notification.
        startForeground(NOTIFICATION_ID, notification)
        // If the process is killed, the system does not restart the service on its own.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stopReceiver)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val STOP_ACTION = "kr.com.zalvonix.voicediary.speech.STOP"
        private const val CHANNEL_ID = "speech"
        private const val NOTIFICATION_ID = 1
    }
}
