/*
 * Builds a screen where the user types a tag name and picks a color from the `R.array.colors`
 * resource, then saves the tag through `TagColorViewModel`. Colors are read into `colorList`
 * before the layout is inflated, so the list is already filled when `initView` hands it to the
 * color adapter. Tapping a color writes it into `viewModel.selectedColor`. On completion, the
 * typed name is checked against `viewModel.getTagColorList()` inside `lifecycleScope`. Only a
 * non-blank name with no match is passed to `addTagColor`, after which the screen pops itself off
 * the navigation back stack.
 */
package kr.com.zalvonix.voicediary.tag

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import kr.com.zalvonix.voicediary.R
import kr.com.zalvonix.voicediary.databinding.TagAddColorViewBinding
import kr.com.zalvonix.voicediary.databinding.TagAddFragmentBinding
import kr.com.zalvonix.voicediary.util.InjectorUtils

/**
 * 태그 추가하는 화면
 */
class TagAddFragment : Fragment() {

    private lateinit var binding: TagAddFragmentBinding

    private val colorList = ArrayList<Int>()

    internal val viewModel: TagColorViewModel by viewModels {
        InjectorUtils.provideTagColorViewModelFactory(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must run before `initView`, because the adapter there receives `colorList` by reference.
        initData()
        binding = TagAddFragmentBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * 초기 데이터 설정
     */
    private fun initData() {
        // An entry that does not resolve to a color falls back to 0.
        val colors = resources.obtainTypedArray(R.array.colors)
        for (index in 0 until colors.length()) {
            colorList.add(colors.getColor(index, 0))
        }

        // Releases the `TypedArray` once every color has been copied out; it must not be read
        // after this.
        colors.recycle()
    }

    /**
     * 화면 초기화
     */
    private fun initView() {
        binding.btnComplete.setOnClickListener {
            val name = binding.edittextTagName.text.toString()
            // The button is only disabled on empty text, so whitespace such as "  " can still
            // reach here; `isBlank` turns it away with a toast.
            if (name.isBlank()) {
                Toast.makeText(
                    binding.root.context, R.string.please_input_tag_name, Toast.LENGTH_SHORT
                ).show()
            } else {
                lifecycleScope.launch {
                    // The match is exact: "work " and "Work" both count as new names when "work"
                    // exists.
                    val sameNameTag = viewModel.getTagColorList().firstOrNull {
                        it.name == name
                    }
                    if (sameNameTag != null) {
                        Toast.makeText(
                            binding.root.context, R.string.this_name_already_exists, Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        viewModel.addTagColor(name)
                        // Runs only after `addTagColor` returns inside the same coroutine.
                        findNavController().popBackStack()
                    }
                }
            }
        }
        binding.btnBack.setOnClickListener { findNavController().popBackStack() }
        binding.btnKeywordCancel.setOnClickListener {
            binding.edittextTagName.setText("")
        }

        binding.edittextTagName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field with `btnKeywordCancel` also triggers this, which hides the
                // cancel button and disables completion.
                binding.btnKeywordCancel.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.btnComplete.isEnabled = !s.isNullOrEmpty()
            }

        })

        // The adapter keeps its own check mark; the view model only learns the color through this
        // callback.
        binding.vColorPickerRecycler.adapter = ColorListAdapter(colorList) { color ->
            viewModel.selectedColor.value = color
        }
    }

    private class ColorListAdapter(
        private val colorList: List<Int>,
        private val itemClickListener: (Int) -> Unit
    ): RecyclerView.Adapter<ColorListAdapter.ColorViewHolder>() {

        /**
         * Starts at 0, so the first color shows the check mark before any tap.
         */
        private var checkedPosition: Int = 0

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ColorViewHolder {
            return ColorViewHolder(
                TagAddColorViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun getItemCount(): Int {
            return colorList.size
        }

        override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
            val color = colorList[position]
            ViewCompat.setBackgroundTintList(
                holder.vCircle, ColorStateList.valueOf(color)
            )
            holder.itemView.setOnClickListener {
                // `position` is the value captured at bind time, and `notifyDataSetChanged`
                // rebinds every row so only this one keeps `vCheck` visible.
                checkedPosition = position
                itemClickListener.invoke(color)
                notifyDataSetChanged()
            }
            holder.vCheck.visibility = if(checkedPosition == position) View.VISIBLE else View.GONE
        }

        class ColorViewHolder(binding: TagAddColorViewBinding) : RecyclerView.ViewHolder(binding.root) {
            val vCircle = binding.vCircle
            val vCheck = binding.vCheck
        }
    }
}
