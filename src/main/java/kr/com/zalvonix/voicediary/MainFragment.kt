/*
 * Shows the home screen, with a child container that holds either a calendar or a memo list. The
 * tab buttons write the chosen mode to VoiceDiaryPreferences. The view model's live preference
 * passes each change back to the observer, which swaps the child fragment and updates which tab is
 * selected. A tag-list result forces list mode with a tag filter. Leaving the app by back takes a
 * second press within two seconds.
 */
package kr.com.zalvonix.voicediary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.com.zalvonix.voicediary.calendar.CalendarFragment
import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences
import kr.com.zalvonix.voicediary.databinding.MainFragmentBinding
import kr.com.zalvonix.voicediary.list.MemoListFragment
import kr.com.zalvonix.voicediary.tag.TagListFragment

class MainFragment : Fragment() {

	private lateinit var binding: MainFragmentBinding
	private lateinit var viewModel: MainViewModel

	/**
	 * Set by the first back press and cleared two seconds later. A second press while it is true
	 * finishes the activity.
	 */
	var backButtonOneMore = false

	private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
		override fun handleOnBackPressed() {
			lifecycleScope.launch {
				if (backButtonOneMore) {
					activity?.finish()
				} else {
					backButtonOneMore = true
					context?.let { context ->
						Toast.makeText(
							context,
							R.string.click_again_to_exit_the_app,
							Toast.LENGTH_SHORT
						).show()
					} ?: return@launch
				}
				// This is the window for the second press. Presses at 0 s and 1.5 s exit the app.
				// Presses at 0 s and 2.5 s show the toast twice, because the flag was cleared at 2
				// s.
				delay(2000L)
				backButtonOneMore = false
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		binding = MainFragmentBinding.inflate(inflater, container, false)

		// The factory is called directly, so each view creation gets a new view model that is not
		// kept in a store. The state it exposes lives in preferences.
		viewModel = ViewModelProvider.NewInstanceFactory().create(MainViewModel::class.java)

		initView()
		initObserver()
		initResultListener()

		return binding.root
	}

	private fun initResultListener() {
		setFragmentResultListener(
			TagListFragment.TAG_LIST_RQ
		) { _: String, bundle: Bundle ->
			val selectedTagColorId = bundle.getLong(TagListFragment.SELECTED_TAG_COLOR_ID)

			// The filtered list is put in place before homeStatus is set. The observer then finds
			// a MemoListFragment already there and keeps it, along with its tag filter.
			childFragmentManager.beginTransaction().let {
				it.replace(
					R.id.child_fragment_container,
					MemoListFragment.newInstance(selectedTagColorId)
				)
				it.commit()
			}

			VoiceDiaryPreferences.homeStatus = HomeStatus.LIST
		}
	}

	private fun initObserver() = viewModel.homeStatusLiveData.observe(viewLifecycleOwner) {
		replaceChildFragment()
		updateTabViewSelected()
	}

	private fun updateTabViewSelected() {
		binding.listButton.isSelected = VoiceDiaryPreferences.homeStatus == HomeStatus.LIST
		binding.calendarButton.isSelected =
			VoiceDiaryPreferences.homeStatus == HomeStatus.CALENDAR
	}

	private fun initView() {
		binding.listButton.setOnClickListener {
			VoiceDiaryPreferences.homeStatus = HomeStatus.LIST
		}
		binding.calendarButton.setOnClickListener {
			VoiceDiaryPreferences.homeStatus = HomeStatus.CALENDAR
		}
		binding.settingsButton.setOnClickListener {
			findNavController().navigate(R.id.main_to_more_fragment)
		}
		binding.fab.setOnClickListener {
			findNavController().navigate(MainFragmentDirections.mainToSpeechFragment())
		}
	}

	private fun replaceChildFragment() {
		val currentChildFragment =
			childFragmentManager.findFragmentById(R.id.child_fragment_container)

		childFragmentManager.beginTransaction().let {
			if (VoiceDiaryPreferences.homeStatus == HomeStatus.CALENDAR) {
				// Only a child of the wrong type is replaced. Picking the tab that is already
				// shown keeps the existing fragment and its state, and the commit is then empty.
				if (currentChildFragment !is CalendarFragment) {
					CalendarFragment()
				} else null

			} else {
				if (currentChildFragment !is MemoListFragment) {
					MemoListFragment()
				} else null

			}?.let { newFragment ->
				it.replace(R.id.child_fragment_container, newFragment)
			}

			it.commit()
		}
	}

	override fun onStart() {
		super.onStart()

		// The callback is added in onStart and removed in onStop, so the double-press exit applies
		// only while this fragment is visible.
		activity?.onBackPressedDispatcher?.addCallback(callback)
	}

	override fun onStop() {
		callback.remove()

		super.onStop()
	}

	enum class HomeStatus { CALENDAR, LIST }
}
