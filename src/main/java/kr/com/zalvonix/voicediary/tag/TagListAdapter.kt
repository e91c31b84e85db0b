/*
 * Shows saved tags as RecyclerView rows, each with its name, a colour swatch and a delete button
 * that passes the tag to the caller's callback. With no tags, a single full-size empty row is
 * shown instead. View type, item count and binding all branch on whether the list is empty, so
 * they agree with each other. The list is fixed at construction.
 */
package kr.com.zalvonix.voicediary.tag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.com.zalvonix.voicediary.data.TagColor
import kr.com.zalvonix.voicediary.databinding.EmptyItemFullViewBinding
import kr.com.zalvonix.voicediary.databinding.TagListItemViewBinding
import kr.com.zalvonix.voicediary.util.setOverrideBackgroundColor

class TagListAdapter(
    private val tagColorList: List<TagColor>,
    private val tagColorClickListener: (tagColor: TagColor) -> Unit,
    private val tagDeleteClickListener: (tagColor: TagColor) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TAG_COLOR_ITEM_ID = 0
        private const val EMPTY_ITEM_ID = 1
    }

    /**
     * For an empty list the only position, 0, gets the empty type. Otherwise every position is a
     * tag row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (tagColorList.isEmpty())
            EMPTY_ITEM_ID
        else
            TAG_COLOR_ITEM_ID
    }

    override fun getItemCount(): Int {
        // An empty list still has one row, the empty view.
        return if (tagColorList.isEmpty()) 1 else tagColorList.size
    }

    /**
     * Any view type other than EMPTY_ITEM_ID inflates a tag row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == EMPTY_ITEM_ID) {
            val emptyBinding = EmptyItemFullViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return EmptyViewHolder(emptyBinding)
        } else {
            val tagColorBinding = TagListItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TagColorViewHolder(tagColorBinding)
        }
    }

    /**
     * Empty holders carry no data. Tag holders exist only when the list is non-empty and the count
     * equals its size, so indexing by position stays in range.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TagColorViewHolder) {
            val tagColor = tagColorList[position]
            holder.tvTagColor.text = tagColor.name
            holder.tagColor.setOverrideBackgroundColor(tagColor.color)

            // Listeners are set again on every bind, so a recycled holder reports the tag it
            // currently shows.
            holder.btnDelete.setOnClickListener {
                tagDeleteClickListener.invoke(tagColor)
            }

            holder.itemView.setOnClickListener {
                // 항목 클릭 시 동작 없음
            }
        }
    }

    class EmptyViewHolder(binding: EmptyItemFullViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * View references are taken once from the binding, so each bind reuses them instead of looking
     * them up again.
     */
    class TagColorViewHolder(binding: TagListItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        val tagColor = binding.tagColor
        val tvTagColor = binding.tvTagColor
        val btnDelete = binding.delete
    }
}
