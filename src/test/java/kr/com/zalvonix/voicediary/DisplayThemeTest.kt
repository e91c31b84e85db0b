/*
 * Checks the display-theme setting through the UI and through application start-up. The first test
 * goes from home to settings to display, reads the theme rows, taps one, and checks that both the
 * preference and AppCompatDelegate's default night mode change. The second saves Dark, then builds
 * and starts a fresh MainApplication by hand, and checks the night mode it applies and the
 * configuration the next activity receives. The third checks the default theme, and temporarily
 * lowers Build.VERSION.SDK_INT to Android 9 to do so.
 */
package kr.com.zalvonix.voicediary

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import kr.com.zalvonix.voicediary.common.DisplayTheme
import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Menu → display lists the themes with a check on the saved one; a tap saves and applies it; the app starts in it. */
@RunWith(RobolectricTestRunner::class)
class DisplayThemeTest {
    @get:Rule val rule = AppTestRule()

    /** The shown theme names, and the name of the row with the check. */
    private fun RecyclerView.rows(): Pair<List<String>, List<String>> {
        // Laying the list out first gives every adapter position a bound view holder; without it
        // findViewHolderForAdapterPosition returns null and the !! throws.
        layOut()
        val rows = (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
        val names = rows.map { it.findViewById<TextView>(R.id.title).text.toString() }
        // A row counts as checked when its select_image is VISIBLE. The pair is compared whole,
        // for example (system, light, dark) to (system) before any tap.
        return names to names.filterIndexed { i, _ -> rows[i].findViewById<View>(R.id.select_image).visibility == View.VISIBLE }
    }

    @Test
    fun themeListIsCheckedAndATapSavesAndAppliesIt() {
        val main = launchApp() as MainActivity
        currentFragment(main).requireView().findViewById<View>(R.id.settings_button).tap()
        currentFragment(main).requireView().findViewById<View>(R.id.display).tap()
        val list = currentFragment(main).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The names come from string resources rather than literals, so the assertions match
        // whatever text the app itself shows.
        val (system, light, dark) = listOf(R.string.system_theme, R.string.light_theme, R.string.dark_theme).map { app.getString(it) }
        assertEquals(listOf(system, light, dark) to listOf(system), list.rows())

        // Position 2 is the third row, which is Dark in the order asserted just above.
        list.tapRow(2)
        assertEquals(DisplayTheme.Dark, VoiceDiaryPreferences.displayTheme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The check moves with the tap, so only the Dark row shows it now.
        assertEquals(listOf(dark), list.rows().second)
    }

    @Test
    fun appStartsInTheSavedTheme() {
        // The mode starts at follow-system, so the YES seen after onCreate comes from the saved
        // preference and not from earlier state.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        VoiceDiaryPreferences.displayTheme = DisplayTheme.Dark
        val fresh = MainApplication()
        // attachBaseContext is protected, so reflection calls it to give the new application the
        // running app's base context before onCreate, in the order the framework uses.
        ReflectionHelpers.callInstanceMethod<Any>(fresh, "attachBaseContext", ClassParameter.from(Context::class.java, app.baseContext))
        fresh.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val main = launchApp() as MainActivity
        // uiMode also carries the UI type bits, so only the night bits selected by
        // UI_MODE_NIGHT_MASK are compared.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, main.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    @Test
    fun defaultThemeIsSystemFromAndroid10AndLightBefore() {
        assertEquals(DisplayTheme.System, DisplayTheme.default())
        assertEquals(DisplayTheme.System, VoiceDiaryPreferences.displayTheme)
        val sdk = Build.VERSION.SDK_INT
        try {
            // P is Android 9, one level below Android 10. Swapping the static field makes
            // DisplayTheme read the older level.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
            assertFalse(DisplayTheme.System.isSupported())
            assertEquals(DisplayTheme.Light, DisplayTheme.default())
            assertEquals(DisplayTheme.Light, VoiceDiaryPreferences.displayTheme)
        } finally {
            // This is restored in finally so that a failing assertion cannot leave SDK_INT at P
            // for the tests that run after it.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
