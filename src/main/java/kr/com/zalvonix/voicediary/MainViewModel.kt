/*
 * Exposes the preference-backed home status as observable data. Writes to
 * VoiceDiaryPreferences.homeStatus reach observers through it.
 */
package kr.com.zalvonix.voicediary

import androidx.lifecycle.ViewModel
import kr.com.zalvonix.voicediary.common.LivePref
import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences

class MainViewModel : ViewModel() {

    val homeStatusLiveData: LivePref<MainFragment.HomeStatus> = VoiceDiaryPreferences.homeStatusLiveData

}
