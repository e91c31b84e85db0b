/*
 * Gives every dialog built on it a titleless window that dims what is behind it at 0.45, 300dp
 * wide by default and wrap-content tall. Subclasses override getWidth or getHeight and must call
 * super.onCreateView so the title feature is requested.
 */
package kr.com.zalvonix.voicediary.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import kr.com.zalvonix.voicediary.R
import kr.com.zalvonix.voicediary.util.DisplayUtil

abstract class BaseDialogFragment : DialogFragment() {

    companion object {
        private const val DIM_AMOUNT_DEFAULT = 0.45f
    }

    open fun getWidth(): Int {
        return DisplayUtil.dpToPx(requireContext(), 300f)
    }

    open fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requested before super builds any content, because a window feature cannot be requested
        // after content is added.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        setupWindowBackground(dialog?.window)
    }

    private fun setupWindowBackground(window: Window?) {
        window ?: return

        val lp = window.attributes
        lp.dimAmount = DIM_AMOUNT_DEFAULT
        lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND

        window.attributes = lp
        window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.color.transparent))

        // Size is applied after the background, reading the attributes again so subclass overrides
        // of width and height take effect.
        window.attributes?.let {
            it.width = getWidth()
            it.height = getHeight()
            window.attributes = it
        }
    }

}
