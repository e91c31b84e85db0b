/*
 * Keypad of twelve cells: ten digits in the caller's order, plus a clear cell at position 9 and a
 * delete-icon cell at position 11. getItemViewType picks each cell's kind by position, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder wires each cell to one of
 * three callbacks, mapping positions back to list indexes so the clear slot is skipped.
 */
package kr.com.zalvonix.voicediary.lock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.com.zalvonix.voicediary.R
import kr.com.zalvonix.voicediary.databinding.LockPasswordIconItemViewBinding
import kr.com.zalvonix.voicediary.databinding.LockPasswordNumberItemViewBinding
import kr.com.zalvonix.voicediary.databinding.LockPasswordTextItemViewBinding

/**
 * getNumber and getItemViewType assume numberList holds ten digits, and its size sets the cell
 * count. The clear and cancel callbacks receive the tapped view.
 */
class NumbersAdapter(
    private val numberList: List<Int>,
    private val numberClick: (Int) -> Unit,
    private val cancelClick: (View) -> Unit,
    private val clearClick: (View) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            CANCEL_TYPE -> {
                val cancelBinding =
                    LockPasswordIconItemViewBinding.inflate(inflater, parent, false)
                DeleteViewHolder(cancelBinding)
            }
            CLEAR_TYPE -> {
                val clearBinding =
                    LockPasswordTextItemViewBinding.inflate(inflater, parent, false)
                ClearViewHolder(clearBinding)
            }
            else -> {
                val numberBinding =
                    LockPasswordNumberItemViewBinding.inflate(inflater, parent, false)
                NumberViewHolder(numberBinding)
            }
        }
    }

    /**
     * Listeners are reassigned on every bind, so a recycled holder always calls back with the
     * number for its current position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ClearViewHolder -> {
                holder.itemView.setOnClickListener {
                    clearClick(it)
                }
            }
            is DeleteViewHolder -> {
                holder.itemView.setOnClickListener {
                    cancelClick(it)
                }
            }
            is NumberViewHolder -> {
                val number = getNumber(position)
                holder.numberText.text = number.toString()
                holder.itemView.setOnClickListener {
                    numberClick(number)

                }
            }
        }
    }

    /**
     * Positions 0 to 8 map straight to indexes 0 to 8. Position 10 sits after the clear cell, so
     * 10 - 1 = 9 reads the last digit in numberList.
     */
    private fun getNumber(position: Int): Int {
        val targetNumber = when {
            position >= 11 -> {
                position - 2
            }
            position >= 9 -> {
                position - 1
            }
            else -> {
                position
            }
        }

        return numberList[targetNumber]
    }

    override fun getItemCount(): Int {
        // Ten digits plus the clear and cancel cells give 12 positions.
        return numberList.size + 2
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            9 -> CLEAR_TYPE
            11 -> CANCEL_TYPE
            else -> NUMBER_TYPE
        }
    }

    class ClearViewHolder(binding: LockPasswordTextItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.textView.setText(R.string.clear)
        }
    }

    class DeleteViewHolder(binding: LockPasswordIconItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    class NumberViewHolder(binding: LockPasswordNumberItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val numberText = binding.textView
    }

    /**
     * The view type ids only need to be distinct, and NUMBER_TYPE is also the fallback for every
     * position other than 9 and 11.
     */
    companion object {
        private const val NUMBER_TYPE = 1
        private const val CANCEL_TYPE = 2
        private const val CLEAR_TYPE = 3
    }
}
