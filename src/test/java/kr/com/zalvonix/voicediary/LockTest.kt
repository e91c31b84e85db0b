/*
 * Tests the lock screen that launchApp gives when a password is saved. Its 12-cell keypad shows
 * the ten digits in varying places, with clear fixed at cell 9 and cancel at cell 11. The entered
 * digits are held in PasswordViewModel.selectedNumberList. Four digits are compared with the saved
 * password: a wrong entry shows a red error title and resets both the entry and the dots, while
 * the right entry starts MainActivity and finishes the lock screen. When fingerprint unlock is
 * switched on and the device can authenticate, the biometric prompt opens the app in the same way.
 */
package kr.com.zalvonix.voicediary

import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences
import kr.com.zalvonix.voicediary.lock.DotsAdapter
import kr.com.zalvonix.voicediary.lock.LockActivity
import kr.com.zalvonix.voicediary.lock.PasswordViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** The lock screen's shuffled keypad opens the app with the saved password only; the fingerprint prompt too. */
@RunWith(RobolectricTestRunner::class)
class LockTest {
    @get:Rule val rule = AppTestRule()

    /**
     * Laying out first gives the position a bound view holder, so the !! cannot fail on an unbound
     * row.
     */
    private fun RecyclerView.cell(position: Int): View {
        layOut()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the keypad cells that show [digits], one after another. */
    private fun RecyclerView.enter(digits: String) = digits.forEach { digit ->
        tapRow((0 until 12).first { (cell(it) as? TextView)?.text == digit.toString() })
    }

    /**
     * Reads the activity's own PasswordViewModel; its value is null until a digit has been
     * entered, as the keypad test shows.
     */
    private fun entered(lock: LockActivity) = ViewModelProvider(lock)[PasswordViewModel::class.java].selectedNumberList.value

    @Test
    fun savedPasswordUnlocksAndWrongOneIsRefused() {
        VoiceDiaryPreferences.password = "2580"
        val lock = launchApp() as LockActivity
        val numbers = lock.findViewById<RecyclerView>(R.id.numbers)
        val title = lock.findViewById<TextView>(R.id.title)
        // Fingerprint unlock is off by default, so no prompt opens.
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())

        numbers.enter("2581")
        assertEquals(app.getString(R.string.password_error), title.text.toString())
        assertEquals(app.getColor(R.color.text_color_red), title.currentTextColor)
        // The fourth, wrong digit clears the entry to an empty list rather than null.
        assertEquals(emptyList<Int>(), entered(lock))
        val dots = lock.findViewById<RecyclerView>(R.id.dots).adapter as DotsAdapter
        // The dots reset to four unfilled ones, which may happen after a delay, hence idleUntil.
        assertTrue(idleUntil { dots.currentList == List(4) { false } })
        // A wrong password starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        numbers.enter("2580")
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(lock.isFinishing)
    }

    @Test
    fun keypadShowsEachDigitOnceWithClearAtNineAndCancelAtEleven() {
        VoiceDiaryPreferences.password = "2580"
        val lock = launchApp() as LockActivity
        val numbers = lock.findViewById<RecyclerView>(R.id.numbers)

        assertEquals(12, numbers.adapter!!.itemCount)
        val digits = (0 until 12).filter { it != 9 && it != 11 }.map { (numbers.cell(it) as TextView).text.toString() }
        // The ten remaining cells hold each digit 0 to 9 exactly once, in any order.
        assertEquals((0..9).map { it.toString() }.toSet(), digits.toSet())
        assertEquals(app.getString(R.string.clear), (numbers.cell(9) as TextView).text.toString())
        assertTrue(numbers.cell(11) is ImageView)

        numbers.tapRow(11)
        // Cancel with nothing entered leaves the value null.
        assertNull(entered(lock))
        numbers.enter("73")
        numbers.tapRow(11)
        // After entering 7 and 3, cancel removes only the last digit.
        assertEquals(listOf(7), entered(lock))
        numbers.enter("1")
        numbers.tapRow(9)
        // Clear empties the entry to an empty list.
        assertEquals(emptyList<Int>(), entered(lock))
    }

    @Test
    fun entryHoldsAtMostFourDigitsAndCancelDropsTheLast() {
        val viewModel = PasswordViewModel()
        listOf(1, 2, 3, 4, 5).forEach { viewModel.addNumber(it) }
        // The fifth digit is ignored, so the entry is capped at four.
        assertEquals(listOf(1, 2, 3, 4), viewModel.selectedNumberList.value)
        viewModel.cancelNumber()
        assertEquals(listOf(1, 2, 3), viewModel.selectedNumberList.value)
    }

    @Test
    fun fingerprintPromptOpensTheAppWhenSwitchedOnAndTheDeviceCan() {
        VoiceDiaryPreferences.password = "2580"
        VoiceDiaryPreferences.isOnFingerPrint = true
        val biometrics = Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java))
        biometrics.setCanAuthenticate(false)
        launchApp()
        // Switched on but the device cannot authenticate, so no prompt opens.
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())

        biometrics.setCanAuthenticate(true)
        val lock = launchApp() as LockActivity
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(lock.isFinishing)
    }
}
