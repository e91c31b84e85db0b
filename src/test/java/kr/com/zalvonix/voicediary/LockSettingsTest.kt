/*
 * Drives the lock settings screen through MainActivity, reached via settings then lock. A new
 * password is entered twice on keypad screens, and the second entry must match the first before it
 * is saved. Changing or removing an existing password first starts LockActivity for a result.
 * unlock builds that activity from the recorded intent, types the password and hands the result
 * back to MainActivity by hand. The fingerprint switch is shown only when a password exists and
 * the shadowed BiometricManager reports the device can authenticate. Turning it on is saved only
 * after the biometric prompt succeeds.
 */
package kr.com.zalvonix.voicediary

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences
import kr.com.zalvonix.voicediary.lock.LockActivity
import kr.com.zalvonix.voicediary.more.lock.SettingLockMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** Menu → lock sets, changes and removes the password, and switches fingerprint unlock. */
@RunWith(RobolectricTestRunner::class)
class LockSettingsTest {
    @get:Rule val rule = AppTestRule()

    /** Taps the keypad cells that show [digits]; "<" taps the cancel cell. */
    private fun RecyclerView.enter(digits: String) = digits.forEach { digit ->
        layOut()
        tapRow(if (digit == '<') 11 else (0 until 12).first { (findViewHolderForAdapterPosition(it)!!.itemView as? TextView)?.text == digit.toString() })
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    private fun destination(f: Fragment) = NavHostFragment.findNavController(f).currentDestination?.id

    private fun openLockSettings(): Pair<MainActivity, Fragment> {
        // Built directly rather than through launchApp. LockTest shows launchApp yields the lock
        // screen once a password is saved, and this helper is also used after one is set.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        currentFragment(main).view(R.id.settings_button).tap()
        currentFragment(main).view(R.id.lock).tap()
        return main to currentFragment(main).also { assertTrue(it is SettingLockMainFragment) }
    }

    /** Answers the LockActivity the settings screen started for a result by unlocking it with [password]. */
    private fun unlock(main: MainActivity, password: String) {
        // The request recorded on MainActivity's shadow holds the intent the settings screen used
        // to start LockActivity for a result.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(LockActivity::class.java.name, request.intent.component!!.className)
        val lock = Robolectric.buildActivity(LockActivity::class.java, request.intent).setup().get()
        // The lock activity is marked as not being its task's root, as it would be when opened on
        // top of MainActivity.
        shadowOf(lock).setIsTaskRoot(false)
        lock.findViewById<RecyclerView>(R.id.numbers).enter(password)
        assertTrue(lock.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(lock).resultCode)
        // Robolectric does not pass the result between separately built activities on its own, so
        // it is delivered to MainActivity explicitly and the looper is idled after.
        shadowOf(main).receiveResult(request.intent, shadowOf(lock).resultCode, shadowOf(lock).resultIntent)
        idle()
    }

    /** From the lock settings screen: enters [first], then [confirm], and returns the screen shown after. */
    private fun setPassword(main: MainActivity, first: String, confirm: String): Fragment {
        val entry = currentFragment(main)
        assertEquals(app.getString(R.string.enter_new_password), entry.text(R.id.description))
        entry.requireView().findViewById<RecyclerView>(R.id.numbers).enter(first)
        // The fourth digit moves the flow on to a second, re-entry screen, so the current fragment
        // is read again here.
        val again = currentFragment(main)
        assertEquals(app.getString(R.string.re_enter_password), again.text(R.id.description))
        again.requireView().findViewById<RecyclerView>(R.id.numbers).enter(confirm)
        return again
    }

    @Test
    fun setChangeAndRemoveThePassword() {
        val (main, settings) = openLockSettings()
        assertEquals(app.getString(R.string.password_setting), settings.view(R.id.password).findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.GONE, settings.view(R.id.password_remove).visibility)

        settings.view(R.id.password).tap()
        // The mismatched confirmation, 1235 against 1234, leaves the password unset and stays on
        // the confirmation screen.
        val confirm = setPassword(main, "1234", "1235")
        assertEquals(app.getString(R.string.password_not_match), confirm.text(R.id.description))
        assertNull(VoiceDiaryPreferences.password)
        // Cancel drops the last digit (5) and 4 completes 1234, which matches the first entry. It
        // is saved, and the flow returns to setting_lock_fragment.
        confirm.requireView().findViewById<RecyclerView>(R.id.numbers).enter("<4")
        assertEquals("1234", VoiceDiaryPreferences.password)
        assertEquals(R.id.setting_lock_fragment, destination(currentFragment(main)))
        val lockSettings = currentFragment(main)
        // Once a password exists, the same row reads "change" and the remove row appears.
        assertEquals(app.getString(R.string.password_change), lockSettings.view(R.id.password).findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.VISIBLE, lockSettings.view(R.id.password_remove).visibility)

        lockSettings.view(R.id.password).tap()
        // Changing an existing password first needs an unlock with the current one.
        unlock(main, "1234")
        setPassword(main, "5678", "5678")
        assertEquals("5678", VoiceDiaryPreferences.password)

        currentFragment(main).view(R.id.password_remove).tap()
        // Removing the password also needs the current one; afterwards the remove row hides again.
        unlock(main, "5678")
        assertNull(VoiceDiaryPreferences.password)
        assertEquals(View.GONE, currentFragment(main).view(R.id.password_remove).visibility)
    }

    @Test
    fun backFromTheConfirmationLetsTheFirstEntryBeTypedAgain() {
        val (main, settings) = openLockSettings()
        settings.view(R.id.password).tap()
        currentFragment(main).requireView().findViewById<RecyclerView>(R.id.numbers).enter("1234")
        // v_back returns to the first entry screen; setPassword checks that it shows the enter-new
        // prompt again.
        currentFragment(main).view(R.id.v_back).tap()
        setPassword(main, "5678", "5678")
        assertEquals("5678", VoiceDiaryPreferences.password)
    }

    @Test
    fun fingerprintSwitchNeedsPasswordAndCapableDeviceAndIsSavedAfterThePrompt() {
        val biometrics = Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java))
        // With no password saved, the fingerprint row is hidden.
        assertEquals(View.GONE, openLockSettings().second.view(R.id.finger_print).visibility)

        VoiceDiaryPreferences.password = "1234"
        biometrics.setCanAuthenticate(false)
        assertEquals(View.GONE, openLockSettings().second.view(R.id.finger_print).visibility)

        biometrics.setCanAuthenticate(true)
        val fingerPrint = openLockSettings().second.view(R.id.finger_print)
        assertEquals(View.VISIBLE, fingerPrint.visibility)
        fingerPrint.findViewById<Switch>(R.id.checkbox).tap()
        // The tap alone changes nothing; the preference stays false until the prompt succeeds.
        assertFalse(VoiceDiaryPreferences.isOnFingerPrint)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        assertTrue(VoiceDiaryPreferences.isOnFingerPrint)
    }
}
