/*
 * Shows the memo list under a horizontal row of tag filters, with both fed by MemoListViewModel
 * LiveData that is observed for the life of the view. Clicking a memo's content opens its editor.
 * Clicking delete asks for confirmation and then removes the memo in a coroutine. A tag color id
 * given to newInstance preselects that tag's filter once, after the observers are set up. Once the
 * list holds more than REVIEW_MEMO_SIZE memos, a review prompt is shown and a preference is set so
 * that it is not shown again.
 */
package kr.com.zalvonix.voicediary.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import kr.com.zalvonix.voicediary.MainFragmentDirections
import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences
import kr.com.zalvonix.voicediary.data.Memo
import kr.com.zalvonix.voicediary.databinding.FragmentMemoListBinding
import kr.com.zalvonix.voicediary.dialog.AskReviewFragment
import kr.com.zalvonix.voicediary.dialog.DeleteAskDialogFragment
import kr.com.zalvonix.voicediary.util.InjectorUtils

class MemoListFragment : Fragment() {

    companion object {
        private const val REVIEW_MEMO_SIZE = 5

        /**
         * The id is kept in a plain field rather than in the fragment arguments, and is applied
         * once, the first time a view is created.
         */
        fun newInstance(tagColorId: Long? = null) = MemoListFragment().apply {
            this.tagColorId = tagColorId
        }
    }

    /**
     * Scoped to this fragment and built through the factory from InjectorUtils, so it outlives
     * view recreation but not the fragment.
     */
    private val viewModel: MemoListViewModel by viewModels(
        factoryProducer = { InjectorUtils.provideMemoListViewModelFactory(requireContext()) }
    )

    private var tagColorId: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentMemoListBinding.inflate(inflater, container, false).apply {
            tagList.layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
        }
        // The adapter gets the view model's selected-filter LiveData, so the view model holds the
        // filter state that the adapter works from.
        val tagFilterAdapter = TagFilterListInMemoAdapter(viewModel.selectedTagFilterLiveData)
        binding.tagList.adapter = tagFilterAdapter
        subscribeMemoUi(tagFilterAdapter, binding)
        setupTagColorIdIfNeed()
        return binding.root
    }

    private fun setupTagColorIdIfNeed() {
        tagColorId?.let { id ->
            // Cleared once taken, so a recreated view, such as after returning from a memo, keeps
            // the filter the user picked instead of reapplying this one.
            tagColorId = null
            // getTagColor is a suspending lookup; if it finds no color for the id, the filter is
            // left unchanged.
            lifecycleScope.launch {
                viewModel.getTagColor(id)?.let { color ->
                    viewModel.selectedTagFilterLiveData.value = TagFilter.Tag(color)
                }
            }
        }
    }

    private fun subscribeMemoUi(tagFilterAdapter: TagFilterListInMemoAdapter, binding: FragmentMemoListBinding) {
        viewModel.memos.observe(viewLifecycleOwner, Observer { memoList ->
            binding.hasDiaries = !memoList.isNullOrEmpty()
            // A new adapter is built for each emitted list, with the view model's click event
            // passed in so row clicks reach the observer below.
            binding.memoList.adapter = MemoItemRecyclerViewAdapter(memoList, viewModel.memoItemClickEvent)
            showAskReviewDialogIfNeed(memoList)
        })

        viewModel.tagFilterList.observe(viewLifecycleOwner, Observer { filterList ->
            tagFilterAdapter.submitList(filterList)
        })

        // A filter set from code, such as the preselected tag, moves the check mark too.
        viewModel.selectedTagFilterLiveData.observe(viewLifecycleOwner, Observer {
            tagFilterAdapter.notifyDataSetChanged()
        })

        viewModel.memoItemClickEvent.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is MemoItemClick.ContentClick -> {
                    findNavController().navigate(MainFragmentDirections.mainToEditFragment(memoId = event.memo.id))
                }
                is MemoItemClick.DeleteClick -> {
                    // Deletion runs only from the dialog's OK listener, launched in the fragment's
                    // lifecycleScope because deleteDiary suspends.
                    DeleteAskDialogFragment.newInstance(okButtonListener = {
                        lifecycleScope.launch {
                            viewModel.deleteDiary(event.memo)
                        }
                    }).show(childFragmentManager, null)
                }
            }
        })
    }

    private fun showAskReviewDialogIfNeed(memoList: List<Memo>) {
        // With 5 memos nothing is shown; with 6 and the flag unset, the dialog is shown and the
        // flag is set, so later lists skip it.
        if (memoList.size <= REVIEW_MEMO_SIZE || VoiceDiaryPreferences.isAskedReview) {
            return
        }

        AskReviewFragment().show(childFragmentManager, null)
        VoiceDiaryPreferences.isAskedReview = true
    }
}
