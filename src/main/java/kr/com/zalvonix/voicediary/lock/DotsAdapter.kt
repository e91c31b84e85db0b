/*
 * Shows the password-progress dots as a list of booleans, one per dot, where true means that digit
 * has been entered. Each submitted list is diffed against the previous one, and every bound dot
 * gets its image tint from its boolean. Callers therefore only need to submit a fresh list of the
 * full length to repaint the row.
 */
package kr.com.zalvonix.voicediary.lock

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kr.com.zalvonix.voicediary.R
import kr.com.zalvonix.voicediary.databinding.LockPasswordCircleItemViewBinding

class DotsAdapter :
    ListAdapter<Boolean, DotsAdapter.DotViewHolder>(DotDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DotViewHolder {
        val binding = LockPasswordCircleItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DotViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DotViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DotViewHolder(binding: LockPasswordCircleItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val dotView = binding.dot

        /**
         * Recolors the dot by tint rather than by swapping drawables: on dots take colorAccent and
         * off dots take password_circle, each applied as a single-color ColorStateList.
         */
        @SuppressLint("RestrictedApi")
        fun bind(isOn: Boolean) {
            val color = if (isOn)
                ContextCompat.getColor(dotView.context, R.color.colorAccent)
            else
                ContextCompat.getColor(dotView.context, R.color.password_circle)

            ImageViewCompat.setImageTintList(dotView, ColorStateList.valueOf(color))
        }
    }

    /**
     * Identity and content are both just the boolean value, since the items carry no other data.
     */
    class DotDiffUtil : DiffUtil.ItemCallback<Boolean>() {
        override fun areItemsTheSame(oldItem: Boolean, newItem: Boolean): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Boolean, newItem: Boolean): Boolean {
            return oldItem == newItem
        }
    }
}
