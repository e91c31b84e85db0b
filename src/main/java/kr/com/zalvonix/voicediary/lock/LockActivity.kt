/*
 * Lock screen that gates the app behind a four-digit code typed on a shuffled keypad, with
 * optional fingerprint unlock. Keypad taps go to PasswordViewModel. Its digit list is observed to
 * repaint the dots and, once it holds four digits, to compare them against the stored password. A
 * code match and an accepted fingerprint both end in onSuccess.
 */
package kr.com.zalvonix.voicediary.lock

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import kr.com.zalvonix.voicediary.MainActivity
import kr.com.zalvonix.voicediary.R
import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences
import kr.com.zalvonix.voicediary.databinding.ActivityLockBinding
import kr.com.zalvonix.voicediary.more.lock.FingerPrintUtils

class LockActivity : AppCompatActivity() {

    private val viewModel: PasswordViewModel by viewModels()
    /**
     * Seeded with four off dots so the row is drawn before the view model has emitted any list.
     */
    private val dotsAdapter = DotsAdapter().apply { submitList((0 until PASSWORD_SIZE).map { false }) }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityLockBinding>(this, R.layout.activity_lock)

        initFingerPrint()
        initDots(binding)
        initNumbers(binding)
        initObserver(binding)
    }

    /**
     * Prompts only when the preference is on and the device supports fingerprints. A failed match
     * shows a toast and leaves the keypad usable.
     */
    private fun initFingerPrint() {
        if (VoiceDiaryPreferences.isOnFingerPrint) {
            if (FingerPrintUtils.isFingerPrintDevice(this)) {

                FingerPrintUtils.createBiometricPrompt(this, onSuccess = {
                    onSuccess()
                }, {
                    Toast.makeText(this, R.string.finger_print_wrong, Toast.LENGTH_SHORT).show()
                }).apply {
                    authenticate(FingerPrintUtils.createPromptInfo(this@LockActivity))
                }
            }
        }
    }

    private fun initObserver(binding: ActivityLockBinding) {
        viewModel.selectedNumberList.observe(this, Observer {
            // For example, two entered digits with PASSWORD_SIZE 4 give [true, true, false,
            // false].
            val dots = (0 until it.size).map { true } + (0 until PASSWORD_SIZE - it.size).map { false }
            dotsAdapter.submitList(dots)

            if (it.size != PASSWORD_SIZE)
                return@Observer

            val password = VoiceDiaryPreferences.password
            // The digits are joined without separators, so [1, 2, 3, 4] is compared as "1234".
            if (password == it.joinToString("")) {
                onSuccess()
            } else {
                binding.title.setText(R.string.password_error)
                binding.title.setTextColor(ContextCompat.getColor(this, R.color.text_color_red))

                // Clearing fires this observer again with an empty list, which turns all dots off
                // for the next attempt, while the error title stays.
                viewModel.clearNumberList()
            }
        })
    }

    private fun onSuccess() {
        // As task root there is no caller to return to, so MainActivity is started, reusing an
        // existing instance via CLEAR_TOP and SINGLE_TOP. Otherwise the starting activity receives
        // RESULT_OK.
        if (isTaskRoot) {
            startActivity(Intent(
                this,
                MainActivity::class.java
            ).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP })
            finish()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun initDots(binding: ActivityLockBinding) {
        binding.dots.adapter = dotsAdapter
        binding.dots.itemAnimator = null
        binding.isOnFingerPrint = VoiceDiaryPreferences.isOnFingerPrint
    }

    private fun initNumbers(binding: ActivityLockBinding) {
        // Shuffled on every creation, so the digit positions differ between visits.
        val numbers = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 0).shuffled()

        val adapter = NumbersAdapter(numbers, {
            viewModel.addNumber(it)
        }, {
            viewModel.cancelNumber()
        }, {
            viewModel.clearNumberList()
        })
        binding.numbers.adapter = adapter
    }

    // 루트 액티비티가 아니면 전환 애니메이션 없이 닫음
    override fun finish() {
        super.finish()
        if (!isTaskRoot)
            overridePendingTransition(0, 0)
    }

    companion object {
        const val PASSWORD_SIZE = 4
    }
}
