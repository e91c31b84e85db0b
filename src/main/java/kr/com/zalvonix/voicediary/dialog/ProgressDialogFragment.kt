/*
 * Shows a non-cancelable progress dialog through show, which returns the new instance for the
 * caller to dismiss later, or null when none was shown.
 */
package kr.com.zalvonix.voicediary.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import kr.com.zalvonix.voicediary.databinding.ProgressDialogFragmentBinding

class ProgressDialogFragment : BaseDialogFragment() {

    companion object {
        private const val TAG = "ProgressDialog"

        fun show(fragmentManager: FragmentManager): ProgressDialogFragment? {
            // A fragment already under this tag means one is showing, so no second one is added.
            if (fragmentManager.findFragmentByTag(TAG) != null) {
                return null
            }
            // Showing after state is saved would make the fragment transaction throw, so this
            // returns null instead.
            if (fragmentManager.isStateSaved) {
                return null
            }
            return ProgressDialogFragment().also { it.show(fragmentManager, TAG) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        isCancelable = false

        val binding = ProgressDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

}
