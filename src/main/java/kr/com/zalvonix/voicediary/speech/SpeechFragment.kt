/*
 * Runs a screen where a memo is dictated or typed, then handed on to the edit screen. The speech
 * button checks RECORD_AUDIO first: if it is held, the button toggles isSpeechingOn at once; if
 * not, it asks for it, and a later grant does the toggle. The isSpeechingOn observer turns each
 * change into requesting or giving up audio focus. displayText is seeded from the arguments, and
 * every edit is copied into viewModel.editText. Save stops speech and either returns the text to
 * the edit screen below it or navigates forward to a new one, while back presses ask for
 * confirmation first.
 */
package kr.com.zalvonix.voicediary.speech

import android.Manifest
import android.media.AudioManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.launch

import kr.com.zalvonix.voicediary.R
import kr.com.zalvonix.voicediary.dialog.DeleteAskDialogFragment
import kr.com.zalvonix.voicediary.databinding.SpeechFragmentBinding
import kr.com.zalvonix.voicediary.util.InjectorUtils
import kr.com.zalvonix.voicediary.util.showKeyboard

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class SpeechFragment : Fragment(), EasyPermissions.PermissionCallbacks {

    companion object {
        /**
         * Request code passed to EasyPermissions; onPermissionsGranted does not check it.
         */
        private const val REQ_PERMISSION_RECORD_AUDIO = 10001

        private const val MEMO_ID = "memoId"
        private const val DESCRIPTION = "description"

        /**
         * Fragment result key; the result bundle holds the text under DESCRIPTION.
         */
        const val RESULT_REQUEST_KEY = "speech_result_req_key"

    }

    private lateinit var binding: SpeechFragmentBinding

    private val viewModel: SpeechViewModel by viewModels {
        InjectorUtils.provideSpeechViewModelFactory(requireContext())
    }

    /**
     * Lazy, so requireContext runs only on first use, when the isSpeechingOn observer fires.
     */
    private val audioFocusHelper: AudioFocusHelper by lazy {
        AudioFocusHelper.create(requireContext(), AudioManager.AUDIOFOCUS_GAIN)
    }

    /**
     * Enabled from the start; the back stack is popped only through the lambda given to the delete
     * dialog, not by the back press itself.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            DeleteAskDialogFragment.newInstance {
                findNavController().popBackStack()
            }.show(childFragmentManager, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SpeechFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.save.setOnClickListener {
            hideKeyboard()
            stopSpeechAndGoToEditFragment()
        }

        binding.speechButton.setOnClickListener {
            // A detached fragment has no activity for the permission check, so the click is
            // ignored.
            val activity = this.activity ?: return@setOnClickListener
            hideKeyboard()
            if (EasyPermissions.hasPermissions(
                    activity, Manifest.permission.RECORD_AUDIO
                )
            ) {
                viewModel.toggleIsSpeechingOn()
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.audio_permission_request),
                    REQ_PERMISSION_RECORD_AUDIO,
                    Manifest.permission.RECORD_AUDIO
                )
            }
        }

        lifecycleScope.launch {
            val memoId = arguments?.getLong(MEMO_ID) ?: -1
            val description = arguments?.getString(DESCRIPTION)
            // Clearing the arguments keeps a recreated view, such as after a rotation or back from
            // the edit screen, from loading them again over the text held in the view model.
            arguments = null
            if (memoId != -1L) {
                viewModel.displayText.value = viewModel.getMemo(memoId)?.description
            }
            // Applied after the memo lookup, so when both arguments are present the passed
            // description wins.
            if (description != null) {
                viewModel.displayText.value = description
            }
        }

        viewModel.displayText.observe(viewLifecycleOwner, {
            // Keeps the cursor at the end only while recognition is running, so the view follows
            // the growing text.
            if (viewModel.isSpeechingOn.value == true) {
                binding.speechEditText.setSelection(binding.speechEditText.text?.length ?: 0)
            }
        })

        // Touching the field during recognition turns it off so that typing doesn't mix with
        // dictation; returning false lets the EditText still handle the touch.
        binding.speechEditText.setOnTouchListener { _, _ ->
            if (viewModel.isSpeechingOn.value == true) {
                Toast.makeText(context, R.string.speech_recognizer_is_stopped, Toast.LENGTH_LONG)
                    .show()
                viewModel.isSpeechingOn.value = false
            }
            false
        }

        binding.speechEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.editText = s.toString()
            }

        })

        initObserver()
        return binding.root
    }

    private fun hideKeyboard() {
        showKeyboard(binding.speechEditText, false)
    }

    private fun initObserver() {
        viewModel.isSpeechingOn.observe(viewLifecycleOwner, {
            if (it == true) {
                audioFocusHelper.requestAudioFocus()
            } else {
                audioFocusHelper.abandonAudioFocus()
            }
        })
    }

    private fun stopSpeechAndGoToEditFragment() {
        viewModel.stopSpeech()
        // Read from the view rather than the view model, so manual edits are included.
        val description = binding.speechEditText.text.toString()
        val previousBackStackEntry = findNavController().previousBackStackEntry
        val previousFragmentTag = previousBackStackEntry?.destination?.label
        // The previous destination's label decides the path: back to an existing edit screen
        // through a fragment result, or forward to a new one with the text as a navigation
        // argument.
        if (previousFragmentTag == "EditFragment") {
            val result = Bundle().apply {
                putString(DESCRIPTION, description)
            }
            setFragmentResult(RESULT_REQUEST_KEY, result)
            findNavController().popBackStack()
        } else {
            findNavController().navigate(
                SpeechFragmentDirections.speechToEditFragment(description)
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A plain denial does nothing; only a permanent denial sends the user to the app settings
        // dialog.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Finishes the button click that started the request by toggling speech on.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        viewModel.toggleIsSpeechingOn()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new manager is built with each view; this fragment keeps no reference to it.
        SpeechRecognizerManager(viewModel, this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model is told before the superclass saves state.
        viewModel.onSavedInstanceState()
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Added without a lifecycle owner, so it must be removed by hand; onStop does this,
        // limiting it to the visible period.
        activity?.onBackPressedDispatcher?.addCallback(callback)
    }

    override fun onStop() {
        // Without this, each later onStart would add the callback again.
        callback.remove()
        super.onStop()
    }


}
