package kr.com.zalvonix.voicediary.list

import androidx.recyclerview.widget.DiffUtil

/**
 * Tags are the same item when their tag colour ids match.
 */
class TagFilterDiffCallback : DiffUtil.ItemCallback<TagFilter>() {
    override fun areItemsTheSame(oldItem: TagFilter, newItem: TagFilter) =
        oldItem == newItem || (oldItem is TagFilter.Tag && newItem is TagFilter.Tag && oldItem.tagColor.id == newItem.tagColor.id)

    override fun areContentsTheSame(oldItem: TagFilter, newItem: TagFilter) = oldItem == newItem
}
