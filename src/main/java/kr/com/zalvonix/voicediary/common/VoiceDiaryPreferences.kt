/*
 * Wraps the app's default SharedPreferences in typed properties, each mapping one key to a getter
 * with a fallback default and a setter that writes through an edit block. init must run before any
 * property or homeStatusLiveData is touched, because pref is lateinit. Enum values are stored by
 * name and rebuilt with valueOf, and homeStatusLiveData reads through the homeStatus getter so
 * observers see the same decoding.
 */
package kr.com.zalvonix.voicediary.common

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import kr.com.zalvonix.voicediary.MainFragment.HomeStatus

object VoiceDiaryPreferences {
  private lateinit var pref: SharedPreferences

  private const val HOME_STATUS = "home_status"
  private const val IS_ASKED_REVIEW = "isAskedReview"
  private const val PASSWORD = "password"
  private const val SELECTED_TAG_COLOR_ID = "selectedTagColorId"
  private const val DIARY_100_DAYS_SCROLL_POSITION = "diary100DaysScrollPosition"
  private const val DISPLAY_THEME = "displayTheme"
  private const val IS_ON_FINGER_PRINT = "isOnFingerPrint"
  private const val GOOGLE_API_ROOT_URL = "googleApiRootUrl"

  /**
   * Created lazily on first access, so pref is already set by then; pushes a new HomeStatus
   * whenever the home_status key changes while observed.
   */
  val homeStatusLiveData: LivePref<HomeStatus> by lazy {
    object : LivePref<HomeStatus>(pref, HOME_STATUS) {
      override fun getPrefValue(): HomeStatus = homeStatus
    }
  }

  fun init(context: Context) {
    // Using the application context keeps the singleton from holding an Activity.
    pref = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
  }

  var isAskedReview: Boolean
    get() = pref.getBoolean(IS_ASKED_REVIEW, false)
    set(value) {
      pref.edit {
        putBoolean(IS_ASKED_REVIEW, value)
      }
    }
  var password: String?
    get() = pref.getString(PASSWORD, null)
    set(value) {
      pref.edit {
        putString(PASSWORD, value)
      }
    }
  /**
   * A missing key falls back to LIST; a stored name that matches no constant makes valueOf throw
   * IllegalArgumentException.
   */
  var homeStatus: HomeStatus
    get() = HomeStatus.valueOf(
      pref.getString(
        HOME_STATUS,
        HomeStatus.LIST.name
      ) ?: HomeStatus.LIST.name
    )
    set(value) {
      pref.edit {
        putString(HOME_STATUS, value.name)
      }
    }
  var selectedTagColorId: Long
    get() = pref.getLong(SELECTED_TAG_COLOR_ID, 1L)
    set(value) {
      pref.edit {
        putLong(SELECTED_TAG_COLOR_ID, value)
      }
    }
  var diary100DaysScrollPosition: Int
    get() = pref.getInt(DIARY_100_DAYS_SCROLL_POSITION, 0)
    set(value) {
      pref.edit {
        putInt(DIARY_100_DAYS_SCROLL_POSITION, value)
      }
    }
  /**
   * The fallback depends on the device: on Android 9 default() gives Light, on Android 10 or later
   * it gives System.
   */
  var displayTheme: DisplayTheme
    get() = DisplayTheme.valueOf(
      pref.getString(
        DISPLAY_THEME,
        DisplayTheme.default().name
      ) ?: DisplayTheme.default().name
    )
    set(value) {
      pref.edit {
        putString(DISPLAY_THEME, value.name)
      }
    }
  var isOnFingerPrint: Boolean
    get() = pref.getBoolean(IS_ON_FINGER_PRINT, false)
    set(value) {
      pref.edit {
        putBoolean(IS_ON_FINGER_PRINT, value)
      }
    }
  /**
   * Root URL for the Drive and Sheets clients; null keeps the libraries' own Google endpoints.
   */
  var googleApiRootUrl: String?
    get() = pref.getString(GOOGLE_API_ROOT_URL, null)
    set(value) {
      pref.edit {
        putString(GOOGLE_API_ROOT_URL, value)
      }
    }
}
