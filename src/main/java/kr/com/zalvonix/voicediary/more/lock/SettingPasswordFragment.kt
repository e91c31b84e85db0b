/*
 * Lets the user set a lock password in two passes through this same fragment. The number pad sends
 * digit taps to PasswordViewModel. Its selectedNumberList is observed to redraw the dots and to
 * act once PASSWORD_SIZE digits are entered. With no inputPassword argument, the full entry is
 * passed on to a new instance of this fragment; with one, the new entry is compared against it. A
 * match stores it in VoiceDiaryPreferences and returns to setting_lock_fragment, while a mismatch
 * shows a red warning.
 */
package kr.com.zalvonix.voicediary.more.lock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import kr.com.zalvonix.voicediary.R
import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences
import kr.com.zalvonix.voicediary.databinding.FragmentSettingPasswordBinding
import kr.com.zalvonix.voicediary.lock.DotsAdapter
import kr.com.zalvonix.voicediary.lock.LockActivity.Companion.PASSWORD_SIZE
import kr.com.zalvonix.voicediary.lock.NumbersAdapter
import kr.com.zalvonix.voicediary.lock.PasswordViewModel

class SettingPasswordFragment : Fragment() {

    companion object {
        /**
         * Same key the navigation action writes, so reading it gives the first entry on the
         * confirm pass.
         */
        private const val INPUT_PASSWORD = "inputPassword"
    }

    private val viewModel: PasswordViewModel by viewModels()
    /**
     * Starts with PASSWORD_SIZE unfilled dots so the empty row shows before any digit is entered.
     */
    private val dotsAdapter: DotsAdapter = DotsAdapter().apply { submitList(List(PASSWORD_SIZE) { false }) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingPasswordBinding.inflate(inflater, container, false)
        initView(binding)
        initDots(binding)
        initNumbers(binding)
        initObserver(binding)
        return binding.root
    }

    private fun initView(binding: FragmentSettingPasswordBinding) {
        val inputPassword = arguments?.getString(INPUT_PASSWORD)
        binding.vBack.setOnClickListener { findNavController().popBackStack() }
        // A null argument marks the first pass; a present one marks the confirm pass.
        binding.description.setText(if (inputPassword == null) R.string.enter_new_password else R.string.re_enter_password)
    }

    private fun initObserver(binding: FragmentSettingPasswordBinding) {
        viewModel.selectedNumberList.observe(viewLifecycleOwner) { selectedNumberList ->
            val context = binding.root.context
            // Fills one dot per entered digit, e.g. 2 digits gives [true, true, false, false]. The
            // list must not exceed PASSWORD_SIZE entries, since List with a negative size throws.
            dotsAdapter.submitList(List(selectedNumberList.size) { true } + List(PASSWORD_SIZE - selectedNumberList.size) { false })

            if (selectedNumberList.size == PASSWORD_SIZE) {
                val inputPassword = arguments?.getString(INPUT_PASSWORD)
                // Digits 1, 2, 3, 4 give the string "1234", so the check below compares text.
                val password = selectedNumberList.joinToString("")

                if (inputPassword == null) {
                    // Opens this same fragment again, carrying the first entry so the next screen
                    // confirms it. The entry is cleared, so back from there starts it anew.
                    findNavController().navigate(SettingPasswordFragmentDirections.passwordToPassword(password))
                    viewModel.clearNumberList()
                } else {
                    if (inputPassword == password) {
                        VoiceDiaryPreferences.password = inputPassword
                        // With inclusive set to false, every screen above setting_lock_fragment is
                        // removed while that screen itself stays on top.
                        findNavController().popBackStack(R.id.setting_lock_fragment, false)
                    } else {
                        // The entered digits are not cleared on a mismatch, so the dots stay full.
                        binding.description.setText(R.string.password_not_match)
                        binding.description.setTextColor(ContextCompat.getColor(context, R.color.text_color_red))
                    }
                }
            }

        }
    }

    private fun initDots(binding: FragmentSettingPasswordBinding) {
        binding.dots.adapter = dotsAdapter
        // With no item animator, each submitList updates the dots at once, without change
        // animations.
        binding.dots.itemAnimator = null
    }

    private fun initNumbers(binding: FragmentSettingPasswordBinding) {
        // Shuffled, so the digit layout changes each time the view is created.
        val numberList = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 0).shuffled()
        val numberClick: (number: Int) -> Unit = { number -> viewModel.addNumber(number) }
        val cancelClick: (v: View) -> Unit = { viewModel.cancelNumber() }
        val clearClick: (v: View) -> Unit = { viewModel.clearNumberList() }
        binding.numbers.apply { adapter = NumbersAdapter(numberList, numberClick, cancelClick, clearClick) }
    }

}
