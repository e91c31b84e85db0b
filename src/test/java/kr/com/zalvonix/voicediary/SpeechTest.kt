/*
 * Robolectric tests of the dictation screen, reached from the home fab or from the gratitude
 * journal. The first test follows one entry from start to end: the RECORD_AUDIO request, the start
 * of SpeechRecognizerService, a partial result shown in bold and then replaced by the final one,
 * stopping, saving into the edit screen and the discard dialog on back. results() builds the
 * recognizer bundles that it feeds in through the shadow recognizer. The other tests check that
 * typed text outlives a recreation of the activity, and that stopping either audio record manager
 * leaves the fragment's lifecycleScope active.
 */
package kr.com.zalvonix.voicediary

import android.Manifest
import android.graphics.Typeface
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.isActive
import kr.com.zalvonix.voicediary.dialog.DeleteAskDialogFragment
import kr.com.zalvonix.voicediary.speech.AudioRecordManager
import kr.com.zalvonix.voicediary.speech.AudioRecordManager2
import kr.com.zalvonix.voicediary.speech.SpeechEditText
import kr.com.zalvonix.voicediary.speech.SpeechRecognizerService
import kr.com.zalvonix.voicediary.speech.SpeechViewModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

/** Dictating a new entry from the home fab. */
@RunWith(RobolectricTestRunner::class)
class SpeechTest {
    @get:Rule val rule = AppTestRule()

    /**
     * One candidate under RESULTS_RECOGNITION, the shape that both the partial and the final
     * callbacks receive here.
     */
    private fun results(text: String) = Bundle().apply {
        putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
    }

    @Test
    fun recognisedTextIsAppendedWhileTheServiceRunsThenSaveOpensEditAndBackAsks() {
        val main = launchApp() as MainActivity
        val nav = NavHostFragment.findNavController(currentFragment(main))
        currentFragment(main).requireView().findViewById<View>(R.id.fab)!!.tap()
        val speech = currentFragment(main)
        val text = speech.requireView().findViewById<SpeechEditText>(R.id.speech_edit_text)!!
        val button = speech.requireView().findViewById<View>(R.id.speech_button)!!

        // Without RECORD_AUDIO the button asks for it and nothing listens.
        button.tap()
        assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), shadowOf(main).lastRequestedPermission.requestedPermissions)
        assertNull(shadowOf(app).nextStartedService)

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        text.setText("Dear diary")
        button.tap()
        val started = shadowOf(app).nextStartedService
        assertEquals(SpeechRecognizerService::class.java.name, started.component!!.className)
        // Robolectric only records the start intent, so the test builds the service from it and
        // calls onStartCommand itself; a foreground notification shows that it went to the
        // foreground.
        val service = Robolectric.buildService(SpeechRecognizerService::class.java, started).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)

        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        recognizer.triggerOnPartialResults(results("hello"))
        idle()
        // A partial result is appended after one space: "Dear diary" is 10 characters and the
        // space sits at index 10, so "hello" runs from 11 to 16, the range its single bold span
        // must cover.
        assertEquals("Dear diary hello", text.text.toString())
        val bold = text.text!!.getSpans(0, text.length(), StyleSpan::class.java).single { it.style == Typeface.BOLD }
        assertEquals(11 to 16, text.text!!.getSpanStart(bold) to text.text!!.getSpanEnd(bold))

        recognizer.triggerOnResults(results("hello world"))
        idle()
        // The final result takes the place of the partial one instead of being appended again, and
        // no style span is left.
        assertEquals("Dear diary hello world", text.text.toString())
        assertTrue(text.text!!.getSpans(0, text.length(), StyleSpan::class.java).isEmpty())

        // Turning dictation off broadcasts STOP_ACTION, which stops the foreground service.
        button.tap()
        assertTrue(shadowOf(service).isStoppedBySelf)

        // Saving moves to the edit screen, which carries the dictated text.
        speech.requireView().findViewById<View>(R.id.save)!!.tap()
        assertEquals(R.id.edit_fragment, nav.currentDestination?.id)
        assertEquals("Dear diary hello world", currentFragment(main).requireView().findViewById<TextView>(R.id.memo_text)!!.text.toString())

        // Back from edit returns to dictation, where back asks before the text is discarded.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.speech_fragment, nav.currentDestination?.id)
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.speech_fragment, nav.currentDestination?.id)
        // single() also requires the discard dialog to be the fragment's only child.
        val ask = currentFragment(main).childFragmentManager.fragments.single() as DeleteAskDialogFragment
        ask.requireView().findViewById<View>(R.id.ok_button)!!.tap()
        assertEquals(R.id.main_fragment, nav.currentDestination?.id)
        // Leaving dictation lets go of both screens' recognizers.
        assertTrue(recognizer.isDestroyed)
        assertTrue(shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).isDestroyed)
    }

    @Test
    fun textTypedOverTheGivenOneSurvivesTheScreenBeingRecreated() {
        // Built with buildActivity so that the controller can recreate the activity, taking it
        // through a destroy and a rebuild from saved state.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        currentFragment(screen.get()).view(R.id.settings_button).tap()
        currentFragment(screen.get()).view(R.id.gratitude_journal).tap()
        currentFragment(screen.get()).view(R.id.go_to_button).tap()
        (currentFragment(screen.get()).view(R.id.speech_edit_text) as TextView).text = "I am grateful for rain"
        // The guide that go_to_button put in the text has just been overwritten, so the check
        // shows that the typed text is what comes back.
        screen.recreate()
        assertEquals("I am grateful for rain", (currentFragment(screen.get()).view(R.id.speech_edit_text) as TextView).text.toString())
    }

    @Test
    fun stoppingARecordingLeavesTheScreensOtherWorkRunning() {
        val main = launchApp() as MainActivity
        currentFragment(main).view(R.id.fab).tap()
        val speech = currentFragment(main)
        val viewModel = ViewModelProvider(speech)[SpeechViewModel::class.java]
        // The fragment is the lifecycle owner here; if stopping cancelled its whole
        // lifecycleScope, isActive would be false.
        AudioRecordManager(viewModel, speech).apply { startRecording(); stopRecording() }
        assertTrue(speech.lifecycleScope.isActive)
        AudioRecordManager2(viewModel, speech).apply { startRecording(); stopRecording() }
        assertTrue(speech.lifecycleScope.isActive)
    }
}
