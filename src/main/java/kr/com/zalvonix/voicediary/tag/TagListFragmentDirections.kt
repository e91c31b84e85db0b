/*
 * Gives a navigation action with no arguments, from the tag list to the add-tag screen.
 */
package kr.com.zalvonix.voicediary.tag

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kr.com.zalvonix.voicediary.R

class TagListFragmentDirections private constructor() {
  companion object {
    fun tagListToTagAdd(): NavDirections = ActionOnlyNavDirections(R.id.tag_list_to_tag_add)
  }
}
