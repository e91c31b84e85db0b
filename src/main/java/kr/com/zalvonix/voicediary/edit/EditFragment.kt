/*
 * Edits one memo on a single screen, holding the memo and its selected tag colour in the view
 * model's LiveData so values survive trips to the speech and tag screens. On first creation it
 * loads the memo whose id is passed in, applies any description argument, then clears the
 * arguments so a recreated view keeps the edited state instead of reloading it. Date, time and
 * speech results each copy the current memo with one field changed, which re-triggers the observer
 * that redraws the texts. Saving is blocked until a tag colour is selected.
 */
package kr.com.zalvonix.voicediary.edit

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import java.util.Calendar
import kr.com.zalvonix.voicediary.R
import kr.com.zalvonix.voicediary.databinding.EditFragmentBinding
import kr.com.zalvonix.voicediary.speech.SpeechFragment
import kr.com.zalvonix.voicediary.tag.TagColorHorizontalListAdapter
import kr.com.zalvonix.voicediary.util.InjectorUtils

class EditFragment : Fragment() {

    private lateinit var binding: EditFragmentBinding
    private val viewModel by viewModels<EditViewModel> { InjectorUtils.provideEditViewModelFactory(requireContext()) }

    /**
     * Nullable because it is created inside a coroutine, so observers that fire earlier skip it
     * through the safe call.
     */
    private var adapter: TagColorHorizontalListAdapter? = null

    private val dateFormat by lazy { android.text.format.DateFormat.getDateFormat(requireContext()) }
    private val timeFormat by lazy { android.text.format.DateFormat.getTimeFormat(requireContext()) }

    companion object {
        private const val MEMO_ID = "memoId"

        /**
         * Serves both as the navigation argument key and as the key in the bundle returned by the
         * speech screen.
         */
        const val DESCRIPTION = "description"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = EditFragmentBinding.inflate(inflater, container, false)

        initView()
        initObserver()

        // Replaces only the description and keeps every other memo field; the non-null assertion
        // requires the memo LiveData to already hold a value.
        setFragmentResultListener(SpeechFragment.RESULT_REQUEST_KEY) { _, bundle ->
            bundle.getString(DESCRIPTION)?.let { description ->
                viewModel.memoLiveData.value = viewModel.memoLiveData.value!!.copy(description = description)
            }
        }

        return binding.root
    }

    private fun initView() {
        binding.memoText.setOnClickListener {
            val memo = viewModel.memoLiveData.value!!
            // Sends the current text and memo id so the speech screen can start from the existing
            // description.
            findNavController().navigate(
                EditFragmentDirections.editToSpeechFragment(
                    binding.memoText.text.toString(),
                    memo.id,
                )
            )
        }

        binding.tagList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            lifecycleScope.launch {
                // The adapter shares the selected colour LiveData, so a pick in the list updates
                // the value the save button checks.
                this@EditFragment.adapter = TagColorHorizontalListAdapter(viewModel.selectedColorLiveData).also {
                    binding.tagList.adapter = it
                }
            }
        }

        binding.editButton.setOnClickListener {
            findNavController().navigate(R.id.edit_to_tag_list_fragment)
        }

        binding.dateButton.setOnClickListener {
            showDatePickerDialog()
        }

        binding.timeButton.setOnClickListener {
            showTimePickerDialog()
        }

        binding.saveButton.setOnClickListener {
            if (viewModel.selectedColorLiveData.value == null) { // 미선택일때는 저장 불가
                Toast.makeText(it.context, R.string.require_tag_color, Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            // Navigation runs only after saveMemo has returned.
            lifecycleScope.launch {
                viewModel.saveMemo()
                findNavController().navigate(EditFragmentDirections.editToMainFragment())
            }
        }

        binding.cancelButton.setOnClickListener {
            // Leaves without calling saveMemo.
            findNavController().navigate(EditFragmentDirections.editToMainFragment())
        }

        binding.vBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // Bundle.getLong returns 0 for a missing key, so the -1 fallback applies only when the
            // arguments bundle itself is null, as it is after it is cleared below.
            val memoId = arguments?.getLong(MEMO_ID) ?: -1
            val description = arguments?.getString(DESCRIPTION)

            if (memoId != -1L) {
                // If no memo is found, the LiveData keeps whatever value it already had.
                viewModel.getMemo(memoId)?.let { memo ->
                    viewModel.memoLiveData.value = memo

                    memo.tagColorId?.let {
                        viewModel.selectedColorLiveData.value = viewModel.getTagColor(it)
                    }
                }
            }

            // Runs after the load so a passed description wins over the stored one.
            description?.let {
                viewModel.memoLiveData.value = viewModel.memoLiveData.value!!.copy(description = description)
            }

            // Without this, returning to a recreated view would reload the memo and discard
            // unsaved edits.
            arguments = null

            viewModel.memoLiveData.observe(viewLifecycleOwner) { memo ->
                val time = memo.date.time
                binding.tvDate.text = dateFormat.format(time)
                binding.tvTime.text = timeFormat.format(time)
                binding.memoText.text = memo.description
            }

            // The list is submitted only once both a selected colour and a non-empty colour list
            // exist; this observer and the next cover whichever arrives last, and re-submitting on
            // a new selection redraws the list.
            viewModel.selectedColorLiveData.observe(viewLifecycleOwner) {
                val list = viewModel.tagColorListLiveData.value ?: emptyList()
                if (list.isNotEmpty()) {
                    adapter?.submitList(list)
                }
            }

            viewModel.tagColorListLiveData.observe(viewLifecycleOwner) {
                if (viewModel.selectedColorLiveData.value != null) {
                    adapter?.submitList(it)
                }
            }
        }
    }

    private fun showDatePickerDialog() {
        // This is the memo's own Calendar, changed in place; the copy below then posts a new memo
        // so the observers redraw.
        val cal = viewModel.memoLiveData.value!!.date

        DatePickerDialog(
            binding.root.context,
            { _, year, month, date ->
                cal.set(Calendar.YEAR, year)
                // Calendar months and picker months are both zero-based, so March arrives as 2 and
                // is stored unchanged.
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DATE, date)

                viewModel.memoLiveData.value = viewModel.memoLiveData.value!!.copy(date = cal)
            },
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DATE),
        ).show()
    }

    private fun showTimePickerDialog() {
        val cal = viewModel.memoLiveData.value!!.date

        TimePickerDialog(
            binding.root.context,
            { _, hour, minute ->
                cal.set(Calendar.HOUR_OF_DAY, hour)
                // The dialog runs in 24-hour mode, so 3 PM arrives as hour 15, matching
                // HOUR_OF_DAY.
                cal.set(Calendar.MINUTE, minute)

                viewModel.memoLiveData.value = viewModel.memoLiveData.value!!.copy(date = cal)
            },
            cal.get(Calendar.HOUR_OF_DAY),
            cal.get(Calendar.MINUTE),
            true
        ).show()
    }
}
