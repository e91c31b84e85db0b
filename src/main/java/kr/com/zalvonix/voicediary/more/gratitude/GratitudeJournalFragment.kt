/*
 * Shows a screen of example gratitude entries and leads on to the speech screen. onCreateView must
 * assign the binding before initView reads it. initView makes the back button pop the navigation
 * stack, fills the adapter from a string-array resource, and makes the go-to button navigate with
 * a guide string as the description argument.
 */
package kr.com.zalvonix.voicediary.more.gratitude

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import kr.com.zalvonix.voicediary.R
import kr.com.zalvonix.voicediary.databinding.GratitudeJournalFragementBinding

class GratitudeJournalFragment : Fragment() {

    private lateinit var binding: GratitudeJournalFragementBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = GratitudeJournalFragementBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.vBack.setOnClickListener {
            findNavController().popBackStack()
        }

        val adapter = GratitudeJournalAdapter()
        binding.recyclerView.adapter = adapter
        val stringArray = resources.getStringArray(R.array.gratitude_journal_examples)
        adapter.submitList(stringArray.toList())

        binding.goToButton.setOnClickListener {
            // memoId is left at its default of -1 here, so the description is the only value this
            // action sets.
            val string = it.context.getString(R.string.gratitude_journal_guide)
            findNavController().navigate(
                GratitudeJournalFragmentDirections.gratitudeJournalToSpeechFragment(
                    string
                )
            )
        }
    }
}
