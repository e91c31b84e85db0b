/*
 * Feeds a RecyclerView with memo rows plus one ad row. The item count is one more than the memo
 * list, getItemViewType marks the ad slot, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder maps positions back to memos. Row and delete taps are posted to the shared
 * clickEvent LiveData for an observer to handle.
 */
package kr.com.zalvonix.voicediary.list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import kr.com.zalvonix.voicediary.ad.AdUtils
import kr.com.zalvonix.voicediary.data.Memo
import kr.com.zalvonix.voicediary.databinding.ListFragmentAdItemBinding
import kr.com.zalvonix.voicediary.databinding.ListFragmentMemoItemBinding

class MemoItemRecyclerViewAdapter(
        private val memoList: List<Memo>,
        private val clickEvent: MutableLiveData<MemoItemClick>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val MEMO_ITEM_TYPE = 0
        private const val AD_ITEM_TYPE = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val recyclerViewItem: RecyclerView.ViewHolder = if (viewType == AD_ITEM_TYPE) {
            val binding = ListFragmentAdItemBinding.inflate(
                inflater, parent, false)
            AdViewHolder(binding)
        } else {
            val binding = ListFragmentMemoItemBinding.inflate(
                inflater, parent, false)
            MemoViewHolder(binding)
        }
        return recyclerViewItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is MemoViewHolder -> {
                holder.bind(getMemoItem(position), clickEvent)
            }
            is AdViewHolder -> {
                holder.bind()
            }
        }
    }

    // The ad occupies position 1, so memos after it are shifted by one
    private fun getMemoItem(position: Int): Memo {
        // Position 0 maps straight to memoList[0]; from position 2 on, one is subtracted to skip
        // the ad. With three memos, 0 maps to memo 0, 2 to memo 1 and 3 to memo 2.
        return if (position > 0 ) {
            memoList[position-1]
        } else {
            memoList[0]
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the ad, so an empty list still yields one item.
        return memoList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // An empty list puts the ad at position 0, its only slot; otherwise it sits at 1, after
        // the first memo.
        return if (memoList.isEmpty() || position == 1) {
            AD_ITEM_TYPE
        } else {
            MEMO_ITEM_TYPE
        }
    }

    class MemoViewHolder(private val binding: ListFragmentMemoItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(memo: Memo, clickEvent: MutableLiveData<MemoItemClick>) {
            binding.apply {
                viewModel = MemoListItemViewModel(memo)
                root.setOnClickListener {
                    // Setting value notifies observers at once; click listeners run on the main
                    // thread, which setValue requires.
                    clickEvent.value = MemoItemClick.ContentClick(memo)
                }
                delete.setOnClickListener {
                    clickEvent.value = MemoItemClick.DeleteClick(memo)
                }
                // Tints the tagColor view with the memo's color int.
                ViewCompat.setBackgroundTintList(this.tagColor, ColorStateList.valueOf(memo.tagColor))
                // Applies the binding now rather than on the next frame, so a recycled row does
                // not briefly show the previous memo.
                executePendingBindings()
            }
        }
    }

    class AdViewHolder(private val binding: ListFragmentAdItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            AdUtils.loadAdView(binding)
        }
    }
}
