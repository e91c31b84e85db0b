/*
 * Shows a day's memos as RecyclerView rows and diffs submitted lists by memo id and equality, so
 * only changed rows rebind. onCreateViewHolder inflates a row binding without attaching it.
 * onBindViewHolder hands the memo at that position, together with the click callback, to
 * MemoViewHolder.bind, which sets the row's view model, click handler and tag colour tint.
 */
package kr.com.zalvonix.voicediary.calendar.memolist

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kr.com.zalvonix.voicediary.data.Memo
import kr.com.zalvonix.voicediary.databinding.BottomSheetMemoListItemBinding

/**
 * The day sheet's memo rows; a tap hands the row's memo to memoClickListener.
 */
class BottomSheetMemoListAdapter(
    private val memoClickListener: (Memo) -> Unit
) : ListAdapter<Memo, BottomSheetMemoListAdapter.MemoViewHolder>(MemoDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemoViewHolder {
        val binding = BottomSheetMemoListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MemoViewHolder, position: Int) {
        holder.bind(getItem(position), memoClickListener)
    }

    class MemoViewHolder(private val binding: BottomSheetMemoListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(memo: Memo, memoClickListener: (Memo) -> Unit) {
            binding.apply {
                // A fresh row view model is built on every bind, so a recycled row never keeps the
                // texts of the memo it showed before.
                viewModel = BottomSheetMemoListItemViewModel(root.context, memo)
                // The lambda captures this bind's memo and replaces any listener left from an
                // earlier bind of the same recycled view.
                root.setOnClickListener { memoClickListener(memo) }
                // Tinting keeps the tag view's background drawable and only recolours it with the
                // memo's colour.
                ViewCompat.setBackgroundTintList(tagColor, ColorStateList.valueOf(memo.tagColor))
                // Applies the bindings now rather than on the next frame, so the row is measured
                // and drawn with its final texts.
                executePendingBindings()
            }
        }
    }

    private class MemoDiffCallback : DiffUtil.ItemCallback<Memo>() {
        /**
         * A matching id means the same memo, so an edited memo is updated in place instead of
         * being removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: Memo, newItem: Memo) = oldItem.id == newItem.id

        /**
         * Uses Memo's equals; any difference it detects makes the row bind again.
         */
        override fun areContentsTheSame(oldItem: Memo, newItem: Memo) = oldItem == newItem
    }
}
