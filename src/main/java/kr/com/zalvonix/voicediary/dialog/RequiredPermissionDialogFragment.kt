/*
 * Tells the user a permission is required: OK runs the callback passed to newInstance, and No
 * closes the dialog.
 */
package kr.com.zalvonix.voicediary.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kr.com.zalvonix.voicediary.databinding.RequiredPermissionDialogFragmentBinding

class RequiredPermissionDialogFragment : BaseDialogFragment() {

    private lateinit var binding: RequiredPermissionDialogFragmentBinding

    companion object {

        fun newInstance(listener: (Unit) -> Unit): RequiredPermissionDialogFragment {
            return RequiredPermissionDialogFragment().apply {
                this.listener = listener
            }
        }

    }

    /**
     * Held only in this field; when it is null, OK does nothing.
     */
    private var listener: ((Unit) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = RequiredPermissionDialogFragmentBinding.inflate(inflater, container, false)
        // OK does not dismiss by itself, so the callback decides whether the dialog closes.
        binding.okButton.setOnClickListener { listener?.invoke(Unit) }
        binding.noButton.setOnClickListener { dismiss() }

        return binding.root
    }

}
