/*
 * Data binding adapter mapping isVisible to VISIBLE or GONE, so hidden views take no layout space.
 */
package kr.com.zalvonix.voicediary.adapter

import android.view.View
import androidx.databinding.BindingAdapter

object ViewBindingAdapters {
    @BindingAdapter("isVisible")
    @JvmStatic
    fun bindIsVisible(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
