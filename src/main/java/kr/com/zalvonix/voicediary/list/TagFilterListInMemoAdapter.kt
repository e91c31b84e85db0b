/*
 * Lists the tag filters as colored chips and marks the one held in the given live data. A click
 * writes its filter into that live data, which is how the choice reaches whoever observes it, then
 * redraws every row so the checkmark moves.
 */
package kr.com.zalvonix.voicediary.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kr.com.zalvonix.voicediary.R
import kr.com.zalvonix.voicediary.base.NonNullMutableLiveData
import kr.com.zalvonix.voicediary.databinding.TagColorItemViewBinding
import kr.com.zalvonix.voicediary.util.setOverrideBackgroundColor

class TagFilterListInMemoAdapter(
    private val selectedFilterData: NonNullMutableLiveData<TagFilter>
) : ListAdapter<TagFilter, TagFilterListInMemoAdapter.TagColorViewHolder>(TagFilterDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagColorViewHolder {
        val binding = TagColorItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagColorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TagColorViewHolder, position: Int) {
        with(holder) {
            val filter = getItem(position)

            when (filter) {
                TagFilter.All -> {
                    tvTagColor.setText(R.string.all)
                    tagColor.setOverrideBackgroundColor(tvTagColor.resources.getColor(R.color.colorAccent))
                }
                is TagFilter.Tag -> {
                    tvTagColor.text = filter.tagColor.name
                    tagColor.setOverrideBackgroundColor(filter.tagColor.color)
                }
            }

            // All is a single object and Tag is a data class, so a Tag matches when its TagColor
            // is equal.
            vCheck.isVisible = filter == selectedFilterData.value

            // Set on each bind because holders are reused; the lambda keeps the filter bound to
            // this row.
            itemView.setOnClickListener {
                // Clicking the chip that is already selected changes nothing and sends no new
                // value.
                if (selectedFilterData.value == filter) return@setOnClickListener
                selectedFilterData.value = filter
                // The list itself is unchanged, so diffing would not rebind; both the old and new
                // selected rows need vCheck updated.
                notifyDataSetChanged()
            }
        }
    }


    class TagColorViewHolder(binding: TagColorItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        val tagColor: LinearLayout = binding.tagColor
        val tvTagColor: AppCompatTextView = binding.tvTagColor
        val vCheck: View = binding.vCheck
    }
}
