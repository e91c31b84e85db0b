/*
 * Wraps a tapped memo, distinguishing a content tap from a delete tap.
 */
package kr.com.zalvonix.voicediary.list

import kr.com.zalvonix.voicediary.data.Memo

sealed class MemoItemClick(val memo: Memo) {
    class ContentClick(memo: Memo) : MemoItemClick(memo)

    class DeleteClick(memo: Memo) : MemoItemClick(memo)
}
