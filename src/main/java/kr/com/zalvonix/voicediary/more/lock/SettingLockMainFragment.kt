/*
 * Lock settings screen that builds its rows from VoiceDiaryPreferences and routes taps either
 * straight to the password destination or first through LockActivity. Two result launchers act
 * only on RESULT_OK: one continues to the password destination, the other clears the password and
 * rebuilds the rows. initView reads the preferences only when it runs, so it runs again after they
 * change.
 */
package kr.com.zalvonix.voicediary.more.lock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kr.com.zalvonix.voicediary.R
import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences
import kr.com.zalvonix.voicediary.databinding.FragmentLockScreenMainBinding
import kr.com.zalvonix.voicediary.lock.LockActivity
import kr.com.zalvonix.voicediary.util.doNothing

class SettingLockMainFragment : Fragment() {

    private lateinit var binding: FragmentLockScreenMainBinding

    /**
     * Registered as a field because AndroidX requires launchers to be registered before the
     * fragment is started; changing an existing password proceeds only after LockActivity returns
     * RESULT_OK.
     */
    private val passwordChangeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            findNavController().navigate(SettingLockMainFragmentDirections.lockToPassword())
        }
    }

    private val passwordRemoveLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Fingerprint is switched off with the password, since the fingerprint row is shown
            // only while a password exists.
            VoiceDiaryPreferences.apply {
                password = null
                isOnFingerPrint = false
            }
            // view is null once the fragment's view is gone; otherwise the rows are rebuilt,
            // hiding the remove and fingerprint rows and retitling to password_setting.
            view?.initView()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentLockScreenMainBinding.inflate(inflater, container, false).also {
        // initView and the biometric callbacks read this binding, so they depend on the view
        // having been created first.
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.initView()
    }

    private fun View.initView() {
        binding.vBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.password.apply {
            // With no password the title is password_setting and a tap opens the password
            // destination directly; with one set it is password_change and LockActivity comes
            // first.
            title.setText(if (VoiceDiaryPreferences.password == null) R.string.password_setting else R.string.password_change)
            container.setOnClickListener {
                if (VoiceDiaryPreferences.password == null) {
                    findNavController().navigate(SettingLockMainFragmentDirections.lockToPassword())
                } else {
                    passwordChangeLauncher.launch(
                        Intent(it.context, LockActivity::class.java)
                    )
                }
            }
        }
        binding.passwordRemove.apply {
            val isVisible = VoiceDiaryPreferences.password != null
            container.visibility = if (isVisible) View.VISIBLE else View.GONE
            title.setText(R.string.remove_password)
            container.setOnClickListener {
                passwordRemoveLauncher.launch(
                    Intent(it.context, LockActivity::class.java)
                )
            }
        }
        binding.fingerPrint.apply {
            // Needs both a saved password and a true result from
            // FingerPrintUtils.isFingerPrintDevice.
            val isVisible = VoiceDiaryPreferences.password != null && FingerPrintUtils.isFingerPrintDevice(this@initView.context)
            container.visibility = if (isVisible) View.VISIBLE else View.GONE
            title.setText(R.string.finger_print_setting)
            checkbox.isChecked = VoiceDiaryPreferences.isOnFingerPrint
            // The checkbox has already flipped when this runs, so isChecked holds the requested
            // state that the prompt then confirms or reverts.
            checkbox.setOnClickListener {
                showBiometricPrompt()
            }
        }
    }

    private fun showBiometricPrompt() {
        FingerPrintUtils
            .createBiometricPrompt(
                activity = requireActivity(),
                onSuccess = {
                    VoiceDiaryPreferences.isOnFingerPrint = binding.fingerPrint.checkbox.isChecked
                },
                onFailure = { error ->
                    // A rejected finger (null) leaves the prompt open; an error or cancel ends it,
                    // so the switch goes back to the saved setting.
                    if (error != null) binding.fingerPrint.checkbox.isChecked = VoiceDiaryPreferences.isOnFingerPrint else doNothing()
                }
            )
            .authenticate(FingerPrintUtils.createPromptInfo(binding.root.context))
    }
}
