/*
 * Asks the user to confirm a deletion: OK runs the callback given to newInstance and then closes
 * the dialog, while No only closes it.
 */
package kr.com.zalvonix.voicediary.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kr.com.zalvonix.voicediary.databinding.DeleteAskDialogFragmentBinding

class DeleteAskDialogFragment : BaseDialogFragment() {

    companion object {

        fun newInstance(okButtonListener: (Unit) -> Unit): DeleteAskDialogFragment {
            return DeleteAskDialogFragment().apply { listener = okButtonListener }
        }

    }

    /**
     * Kept only in this field, not in arguments; while it is null, OK just dismisses.
     */
    private var listener: ((Unit) -> Unit)? = null

    private lateinit var binding: DeleteAskDialogFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        
        binding = DeleteAskDialogFragmentBinding.inflate(inflater, container, false)

        binding.noButton.setOnClickListener { dismiss() }

        binding.okButton.setOnClickListener {
            // The Unit argument carries no data; it only signals the confirmation.
            listener?.invoke(Unit)
            dismiss()
        }

        return binding.root
    }

}
