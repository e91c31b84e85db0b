/*
 * Sets up process-wide state once at startup, initialising preferences before the stored display
 * theme is read to apply the default night mode.
 */
package kr.com.zalvonix.voicediary

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.google.android.gms.ads.MobileAds
import com.jakewharton.threetenabp.AndroidThreeTen
import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences

class MainApplication : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()

        AndroidThreeTen.init(this)

        VoiceDiaryPreferences.init(this)

        AppCompatDelegate.setDefaultNightMode(VoiceDiaryPreferences.displayTheme.nightMode)

        MobileAds.initialize(this)
    }
}
