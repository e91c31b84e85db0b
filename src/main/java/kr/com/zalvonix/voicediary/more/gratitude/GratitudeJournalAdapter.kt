/*
 * Shows a list of plain strings in a RecyclerView, one text row per string. ListAdapter compares
 * each submitted list against the previous one using the string-equality callback below.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder writes the string at that
 * position into the holder's title view.
 */
package kr.com.zalvonix.voicediary.more.gratitude

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kr.com.zalvonix.voicediary.databinding.GratitudeJournalItemViewBinding

class GratitudeJournalAdapter : ListAdapter<String, GratitudeJournalAdapter.DiaryHolder>(DiaryDiffUtil()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiaryHolder {
        val binding = GratitudeJournalItemViewBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return DiaryHolder(binding)
    }

    override fun onBindViewHolder(holder: DiaryHolder, position: Int) {
        holder.title.text = getItem(position)
    }

    class DiaryHolder(binding: GratitudeJournalItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val title: TextView = binding.title
    }

    private class DiaryDiffUtil : DiffUtil.ItemCallback<String>() {
        /**
         * 두 아이템이 같은 아이템임을 구별하기 위한 조건
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            // Strings carry no separate id, so the identity test and the content test are the same
            // equality check, and two equal strings count as the same item.
            return oldItem == newItem
        }

        /**
         * 두 아이템의 데이터가 같은지 구별하기 위한 조건
         */
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
