/*
 * Keeps the palette colour chosen for new tags and passes tag reads and writes to the tag colour
 * repository. Removing a tag also rewrites the memos that carried it, so they no longer point at a
 * deleted tag.
 */
package kr.com.zalvonix.voicediary.tag

import android.content.Context
import androidx.lifecycle.ViewModel
import kr.com.zalvonix.voicediary.R
import kr.com.zalvonix.voicediary.base.NonNullMutableLiveData
import kr.com.zalvonix.voicediary.data.MemoRepository
import kr.com.zalvonix.voicediary.data.TagColor
import kr.com.zalvonix.voicediary.data.TagColorRepository

class TagColorViewModel(
    private val tagColorRepository: TagColorRepository,
    private val memoRepository: MemoRepository,
) : ViewModel() {

    // 태그 팔레트 컬러 유지
    val selectedColor = NonNullMutableLiveData(0xFFF44336.toInt())

    suspend fun getTagColorList(): List<TagColor> {
        return tagColorRepository.getTagColorList()
    }

    suspend fun addTagColor(tagName: String) {
        val tagColor = TagColor(
            name = tagName,
            color = selectedColor.value
        )
        tagColorRepository.addTagColor(tagColor)
    }

    /**
     * The tag is removed first. If the memo lookup or save then throws, the tag stays deleted
     * while its memos keep their old tag fields.
     */
    suspend fun removeTagColor(context: Context, tagColor: TagColor) {
        tagColorRepository.removeTagColor(tagColor)

        // 삭제된 태그의 메모 정보도 초기화
        val tagNameNone = context.getString(R.string.tag_none)
        // Memos are matched by tag name, not id. Each is copied with a null tag id, the localised
        // none label and a fixed colour, then saved back in one addMemos call.
        memoRepository.getMemosFilterTag(tagColor.name).apply {
            memoRepository.addMemos(
                map { memo ->
                    memo.copy(
                        tagColorId = null,
                        tagText = tagNameNone,
                        tagColor = 0xFFCCCCCC.toInt()
                    )
                }
            )
        }
    }
}
