/*
 * Shows tags as a horizontal row, each with its name, a color swatch and a check mark, or a single
 * empty-view row when there are no tags. The selected tag lives in the `MutableLiveData` passed
 * in, which this adapter reads and writes. A tap stores the item there, then redraws all rows so
 * the check mark moves. New lists go through `ListAdapter`'s diff: rows are matched by `id` and
 * redrawn when `equals` differs.
 */
package kr.com.zalvonix.voicediary.tag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kr.com.zalvonix.voicediary.data.TagColor
import kr.com.zalvonix.voicediary.databinding.EmptyItemViewBinding
import kr.com.zalvonix.voicediary.databinding.TagColorItemViewBinding
import kr.com.zalvonix.voicediary.util.setOverrideBackgroundColor

/**
 * 가로로 스크롤이 되는 태그 목록을 보여주는 리스트 어댑터
 * */
class TagColorHorizontalListAdapter(
    private val selectedColorLiveData: MutableLiveData<TagColor>
) : ListAdapter<TagColor, RecyclerView.ViewHolder>(TagColorDiffUtils()) {

    companion object {
        private const val TAG_COLOR_ITEM_ID = 0
        private const val EMPTY_ITEM_ID = 1
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on emptiness, so for an empty list the single position 0 gets the
        // empty view.
        return if (currentList.isEmpty()) EMPTY_ITEM_ID else TAG_COLOR_ITEM_ID
    }

    // An empty list still has one row, the empty view.
    override fun getItemCount(): Int = if (currentList.isEmpty()) 1 else currentList.size

    override fun onCurrentListChanged(previousList: MutableList<TagColor>, currentList: MutableList<TagColor>) {
        // The list diff knows nothing of the empty row, so a list that becomes or stops being empty
        // redraws whole.
        if (previousList.isEmpty() != currentList.isEmpty()) notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = if (viewType == EMPTY_ITEM_ID) EmptyViewHolder(
            EmptyItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) else TagColorViewHolder(
            TagColorItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Empty rows need no binding, and skipping them avoids calling `getItem` on an empty list.
        if (holder is TagColorViewHolder) {
            val item = getItem(position)
            holder.tvTagColor.text = item.name
            holder.tagColor.setOverrideBackgroundColor(item.color)

            // Matched with TagColor's equals, so the check follows whatever selectedColorLiveData
            // holds, including a value set elsewhere.
            holder.vCheck.visibility = if (item == selectedColorLiveData.value) View.VISIBLE else View.GONE

            holder.itemView.setOnClickListener {
                // Rebinding every row clears the check mark on the previously selected item.
                selectedColorLiveData.value = item
                notifyDataSetChanged()
            }
        }
    }

    class TagColorViewHolder(binding: TagColorItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tagColor = binding.tagColor
        val tvTagColor = binding.tvTagColor
        val vCheck = binding.vCheck
    }

    class EmptyViewHolder(binding: EmptyItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    private class TagColorDiffUtils : DiffUtil.ItemCallback<TagColor>() {
        override fun areItemsTheSame(oldItem: TagColor, newItem: TagColor): Boolean {
            // Same `id` means the same row; the `areContentsTheSame` check below then decides
            // whether it needs redrawing.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TagColor, newItem: TagColor): Boolean {
            return oldItem == newItem
        }
    }
}
