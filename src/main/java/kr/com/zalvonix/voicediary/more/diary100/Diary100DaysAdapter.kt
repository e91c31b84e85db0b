/*
 * Shows a list of plain strings as tappable rows and hands the tapped string, with a newline
 * appended, to a callback the caller supplies. ListAdapter diffs each submitted list through
 * string equality, so a row is keyed by its text alone. onCreateViewHolder inflates a row binding,
 * and onBindViewHolder fills the title and wires the container click.
 */
package kr.com.zalvonix.voicediary.more.diary100

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kr.com.zalvonix.voicediary.databinding.Diary100daysItemViewBinding

class Diary100DaysAdapter(private val itemClickListener: (String) -> Unit) :
    ListAdapter<String, Diary100DaysAdapter.DiaryHolder>(DiaryDiffUtil()) {

    /**
     * Identity and contents both use plain string equality, so equal strings count as the same
     * row, and duplicate entries cannot be told apart by the diff.
     */
    private class DiaryDiffUtil : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

    }

    class DiaryHolder(binding: Diary100daysItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        val title = binding.title
        val container = binding.container
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiaryHolder {
        return DiaryHolder(
            Diary100daysItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DiaryHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item
        holder.container.setOnClickListener {
            // The callback gets the item text followed by a newline, so a row showing "Walk"
            // passes "Walk\n".
            itemClickListener("$item\n")
        }
    }
}
