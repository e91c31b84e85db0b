/*
 * Holds the memo and tag color repositories as public properties, with no state or logic of its
 * own.
 */
package kr.com.zalvonix.voicediary.more.backup

import androidx.lifecycle.ViewModel
import kr.com.zalvonix.voicediary.data.MemoRepository
import kr.com.zalvonix.voicediary.data.TagColorRepository

class BackupViewModel(
    val memoRepository: MemoRepository,
    val tagColorRepository: TagColorRepository
) : ViewModel()
