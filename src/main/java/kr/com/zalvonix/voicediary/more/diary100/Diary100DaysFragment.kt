/*
 * Shows the string array resource diary_100days in a list and navigates to the speech screen with
 * the tapped entry as its description. It also saves the scroll position and restores it on later
 * visits. initView runs from onCreateView once the binding exists. Taps go through
 * Diary100DaysAdapter and the generated directions class. The scroll listener writes the first
 * visible position to VoiceDiaryPreferences whenever scrolling stops.
 */
package kr.com.zalvonix.voicediary.more.diary100

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.com.zalvonix.voicediary.R
import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences
import kr.com.zalvonix.voicediary.databinding.Diary100daysFragementBinding

class Diary100DaysFragment : Fragment() {
    private lateinit var binding: Diary100daysFragementBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = Diary100daysFragementBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.vBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // The description argument is the entry text, which the adapter has already ended with a
        // newline, and memoId keeps its default of -1.
        val adapter = Diary100DaysAdapter(itemClickListener = {
            findNavController().navigate(
                Diary100DaysFragmentDirections.diary100daysToSpeechFragment(
                    description = it
                )
            )
        })
        binding.list.adapter = adapter

        binding.list.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Remember the first visible item once scrolling has stopped
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    VoiceDiaryPreferences.diary100DaysScrollPosition = getItemPosition()
                }
            }
        })
        // The saved position is requested before the list is submitted, and the layout manager
        // holds it as a pending position until the next layout pass.
        binding.list.scrollToPosition(VoiceDiaryPreferences.diary100DaysScrollPosition)
        adapter.submitList(resources.getStringArray(R.array.diary_100days).toList())
    }

    /**
     * Returns the layout manager's first visible adapter position, which is
     * RecyclerView.NO_POSITION (-1) when no row is shown, or 0 when the layout manager is not a
     * LinearLayoutManager.
     */
    private fun getItemPosition(): Int  {
        (binding.list.layoutManager as? LinearLayoutManager)?.let {
            return it.findFirstVisibleItemPosition()
        } ?: run {
            return 0
        }
    }
}
