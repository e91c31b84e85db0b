/*
 * Builds the menu screen: each init helper takes one row of the inflated binding, sets its title
 * and makes a click on it run one navigation action, after which an ad is loaded into the banner
 * and the back view pops the back stack. The binding must be inflated first, because every helper
 * and the ad call read views from it.
 */
package kr.com.zalvonix.voicediary.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kr.com.zalvonix.voicediary.R
import kr.com.zalvonix.voicediary.ad.AdUtils
import kr.com.zalvonix.voicediary.databinding.MenuFragmentBinding

class MenuFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so reading it before then throws.
     */
    private lateinit var binding: MenuFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, because the returned root is attached by the fragment's
        // container itself.
        binding = MenuFragmentBinding.inflate(inflater, container, false)

        init100dayDiaryView()
        initGratitudeJournalView()
        initAddTagView()
        initBackupView()
        initLockView()
        initDisplayView()

        AdUtils.loadAdView(binding.adView)

        with(binding) {
            vBack.setOnClickListener {
                // Pops this screen and goes back to the destination that opened it.
                findNavController().popBackStack()
            }
        }
        return binding.root
    }

    private fun init100dayDiaryView() {
        binding.v100Day.apply {
            title.setText(R.string.s_100_days_diary)
            container.setOnClickListener {
                findNavController().navigate(R.id.more_to_100days_diary_fragment)
            }
        }
    }

    private fun initGratitudeJournalView() {
        binding.gratitudeJournal.apply {
            title.setText(R.string.gratitude_journal)
            container.setOnClickListener {
                findNavController().navigate(R.id.more_to_gratitude_journal_fragment)
            }
        }
    }

    private fun initBackupView() {
        // The local name hides the field only from here on, so the right side still reads the
        // fragment's binding and takes its backup row.
        val binding = binding.backup
        binding.title.setText(R.string.back_up)
        binding.container.setOnClickListener {
            findNavController().navigate(R.id.more_to_backup_fragment)
        }
    }

    private fun initLockView() {
        val binding = binding.lock
        binding.title.setText(R.string.setting_lock)
        binding.container.setOnClickListener {
            findNavController().navigate(R.id.more_to_lock_fragment)
        }
    }

    private fun initAddTagView() {
        val binding = binding.tagList
        binding.title.setText(R.string.tag_list)
        binding.container.setOnClickListener {
            findNavController().navigate(R.id.more_to_tag_add_fragment)
        }
    }

    private fun initDisplayView() {
        val binding = binding.display
        binding.title.setText(R.string.display)
        binding.container.setOnClickListener {
            findNavController().navigate(R.id.more_to_display_theme_fragment)
        }
    }
}
