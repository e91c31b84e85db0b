/*
 * Shows one day's memos in a full-screen dialog and lets the user step to another day that has
 * memos. The day travels as epoch milliseconds in the fragment arguments under SELECTED_DAY.
 * updateSelectedDate reads that value and loads the day's memos from CalendarViewModel into the
 * adapter. It then sets up the before and after buttons, which rewrite the argument and call
 * updateSelectedDate again. Tapping a memo opens the edit screen for its id and closes the dialog.
 */
package kr.com.zalvonix.voicediary.calendar.memolist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import java.text.DateFormat
import java.util.Calendar
import kotlinx.coroutines.launch
import kr.com.zalvonix.voicediary.calendar.CalendarViewModel
import kr.com.zalvonix.voicediary.data.Memo
import kr.com.zalvonix.voicediary.databinding.BottomSheetMemoListFragmentBinding
import kr.com.zalvonix.voicediary.dialog.BaseDialogFragment
import kr.com.zalvonix.voicediary.util.InjectorUtils

class BottomSheetMemoListFragment : BaseDialogFragment() {
    private lateinit var binding: BottomSheetMemoListFragmentBinding

    internal val viewModel: CalendarViewModel by viewModels(factoryProducer = {
        InjectorUtils.provideCalendarViewModelFactory(requireContext())
    })

    /**
     * Lazy because requireContext only works once the fragment is attached, so the format is built
     * on first use.
     */
    private val dateFormat: DateFormat by lazy {
        android.text.format.DateFormat.getLongDateFormat(requireContext())
    }
    internal val adapter = BottomSheetMemoListAdapter { onSelectedMemo(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = BottomSheetMemoListFragmentBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight() : Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * 버튼 클릭 이밴트 등록
     */
    private fun initView() {
        binding.closeButton.setOnClickListener { dismiss() }
        binding.bg.setOnClickListener { dismiss() }

        updateSelectedDate()
    }

    /**
     * 선택된 날자 업데이트
     */
    internal fun updateSelectedDate() {
        lifecycleScope.launch {
            // A missing argument falls back to 0L, the epoch start.
            val selectedDay = arguments?.getLong(SELECTED_DAY) ?: 0L
            val date = Calendar.getInstance()
            date.timeInMillis = selectedDay
            val memos = viewModel.getMemos(date)
            // The adapter is attached only on the first load, and later reloads reuse it through
            // submitList.
            if (binding.memoList.adapter == null) binding.memoList.adapter = adapter
            adapter.submitList(memos)
            // When the day has no memos, the header keeps its old text and the return skips both
            // button setups, so they keep their previous visibility and listeners.
            memos.firstOrNull()?.date?.time?.also { binding.monthText.text = dateFormat.format(it) } ?: return@launch

            viewModel.getMemosToFuture(date).also {
                binding.afterButton.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                // The listener captures the list from this load and stores its first memo's time
                // as the new day before reloading.
                binding.afterButton.setOnClickListener { _ ->
                    arguments?.putLong(SELECTED_DAY, it.firstOrNull()?.date?.timeInMillis ?: 0L)
                    updateSelectedDate()
                }
            }

            viewModel.getMemosFromHistory(date).also {
                binding.beforeButton.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                binding.beforeButton.setOnClickListener { _ ->
                    arguments?.putLong(SELECTED_DAY, it.lastOrNull()?.date?.timeInMillis ?: 0L)
                    updateSelectedDate()
                }
            }
        }
    }

    /**
     * 선택된 메모
     */
    private fun onSelectedMemo(memo: Memo) {
        findNavController().navigate(BottomSheetMemoListFragmentDirections.bottomSheetToEditFragment(memoId = memo.id))
        // Navigate first, then close the dialog.
        dismiss()
    }

    companion object {
        private const val SELECTED_DAY = "selectedDay"
    }
}
