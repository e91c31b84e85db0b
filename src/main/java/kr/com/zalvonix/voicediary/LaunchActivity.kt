/*
 * Sends the user from app launch to MainActivity when no password is stored, or to LockActivity
 * otherwise, and then finishes itself. The incoming intent decides what happens to its data and
 * extras.
 */
package kr.com.zalvonix.voicediary

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences
import kr.com.zalvonix.voicediary.lock.LockActivity

class LaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.let { startupIntent ->
            val startupActivity: Intent = if (VoiceDiaryPreferences.password == null)
                Intent(this, MainActivity::class.java)
            else
                Intent(this, LockActivity::class.java)

            // A plain launcher tap with no data, when this activity is not the task root, means
            // the app already has a task, so finishing without starting anything brings the user
            // back to that task.
            if (Intent.ACTION_MAIN == startupIntent.action
                && startupIntent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && startupIntent.data == null
            ) {
                if (!isTaskRoot) {
                    finish()

                    return
                }
            } else if (startupIntent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == 0) {
                startupActivity.data = startupIntent.data

                startupIntent.extras?.let {
                    startupActivity.putExtras(it)
                }
            }

            startupActivity.apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }

            startActivity(startupActivity)
            finish()
        }
    }
}
