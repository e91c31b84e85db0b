/*
 * Shows the saved tag colors as a list where the user can pick, delete or add one, or go back. The
 * binding is inflated first, then a coroutine loads the colors from the view model and builds an
 * adapter with two callbacks. Picking returns the color id as a fragment result. Deleting asks for
 * confirmation, removes the color, then rebuilds the list from scratch.
 */
package kr.com.zalvonix.voicediary.tag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import kr.com.zalvonix.voicediary.R
import kr.com.zalvonix.voicediary.databinding.TagListFragmentBinding
import kr.com.zalvonix.voicediary.dialog.DeleteAskDialogFragment
import kr.com.zalvonix.voicediary.util.InjectorUtils

class TagListFragment : Fragment() {
    companion object {
        /**
         * Request key and bundle key the receiving screen must use to read the chosen color.
         */
        const val TAG_LIST_RQ = "TAG_LIST_RQ"
        const val SELECTED_TAG_COLOR_ID = "SELECTED_TAG_COLOR_ID"
    }

    val viewModel: TagColorViewModel by viewModels {
        InjectorUtils.provideTagColorViewModelFactory(requireContext())
    }

    private lateinit var binding: TagListFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be set before initAdapter, whose coroutine writes the adapter into binding.tagList.
        binding = TagListFragmentBinding.inflate(inflater, container, false)
        initAdapter()
        initView()
        return binding.root
    }

    private fun initView() {
        binding.btnAdd.setOnClickListener {
            findNavController().navigate(R.id.tag_list_to_tag_add)
        }
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    fun initAdapter() {
        lifecycleScope.launch {
            val list = viewModel.getTagColorList()
            val adapter = TagListAdapter(list, {
                // Hand the chosen tag color back to the main screen
                setFragmentResult(
                    TAG_LIST_RQ, bundleOf(
                        SELECTED_TAG_COLOR_ID to it.id
                    )
                )
                // Non-inclusive pop keeps main_fragment and drops every screen above it.
                findNavController().popBackStack(R.id.main_fragment, false)
            }, { tagColor ->
                DeleteAskDialogFragment.newInstance {
                    lifecycleScope.launch {
                        viewModel.removeTagColor(requireContext(), tagColor)
                        // Reloads the list and replaces the whole adapter instead of removing one
                        // row.
                        initAdapter()
                    }
                }.show(childFragmentManager, null)
            })
            binding.tagList.adapter = adapter
        }
    }
}
