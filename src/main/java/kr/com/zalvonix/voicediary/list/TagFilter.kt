/*
 * Memo list filter: every memo, or only memos with one tag color.
 */
package kr.com.zalvonix.voicediary.list

import kr.com.zalvonix.voicediary.data.TagColor

sealed class TagFilter {
    object All : TagFilter()
    data class Tag(val tagColor: TagColor) : TagFilter()
}
