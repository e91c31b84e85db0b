/*
 * Lists the display themes whose isSupported returns true and lets the user pick one. A pick is
 * saved to VoiceDiaryPreferences and its night mode is applied through AppCompatDelegate.
 * onCreateView inflates the binding, wires the back button and submits the filtered enum values to
 * an inner ListAdapter. Each row shows the theme's string resource, with a check image visible
 * only on the theme stored in preferences, so a tap rebinds every row to move that marker.
 */
package kr.com.zalvonix.voicediary.more.displaytheme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kr.com.zalvonix.voicediary.common.DisplayTheme
import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences
import kr.com.zalvonix.voicediary.databinding.DisplayThemeFragmentBinding
import kr.com.zalvonix.voicediary.databinding.DisplayThemeListItemBinding

class DisplayThemeFragment : Fragment() {

  private lateinit var binding: DisplayThemeFragmentBinding
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = DisplayThemeFragmentBinding.inflate(inflater, container, false)
    binding.vBack.setOnClickListener {
      findNavController().popBackStack()
    }

    val adapter = DisplayThemeListAdapter()
    binding.recyclerView.adapter = adapter
    // Rows follow enum declaration order, and unsupported values are dropped before submission.
    adapter.submitList(DisplayTheme.values().filter { it.isSupported() }.toList())
    return binding.root
  }

  /**
   * Enum constants are singletons, so reference identity serves for both checks. A change of
   * selection is therefore never seen as a content change, which is why the click handler redraws
   * the rows itself.
   */
  private class DisplayThemeDiffUtil : DiffUtil.ItemCallback<DisplayTheme>() {
    override fun areItemsTheSame(oldItem: DisplayTheme, newItem: DisplayTheme): Boolean {
      return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: DisplayTheme, newItem: DisplayTheme): Boolean {
      return oldItem === newItem
    }
  }

  inner class DisplayThemeListAdapter :
    ListAdapter<DisplayTheme, DisplayThemeListAdapter.DisplayThemeViewHolder>(
      DisplayThemeDiffUtil()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisplayThemeViewHolder {
      return DisplayThemeViewHolder(
        DisplayThemeListItemBinding.inflate(
          LayoutInflater.from(parent.context), parent, false
        )
      )
    }

    override fun onBindViewHolder(holder: DisplayThemeViewHolder, position: Int) {
      val item = getItem(position)
      // The listener is reset on each bind because recycled holders move between positions and
      // must capture the item now shown.
      holder.itemView.setOnClickListener {
        VoiceDiaryPreferences.displayTheme = item
        AppCompatDelegate.setDefaultNightMode(
          item.nightMode
        )
        // Rebinds every row so the previously selected row hides its marker and the new one shows
        // it. The submitted list has not changed, so no diff would trigger this.
        notifyDataSetChanged()
      }
      holder.bind(item)
    }

    inner class DisplayThemeViewHolder(binding: DisplayThemeListItemBinding) :
      RecyclerView.ViewHolder(binding.root) {
      val name = binding.title
      val selectImage = binding.selectImage
      /**
       * The selection is read from preferences at bind time, so the marker always reflects the
       * theme saved last.
       */
      fun bind(displayTheme: DisplayTheme) {
        name.setText(displayTheme.stringRes)
        selectImage.visibility =
          if (displayTheme == VoiceDiaryPreferences.displayTheme) View.VISIBLE else View.GONE
      }
    }
  }
}
