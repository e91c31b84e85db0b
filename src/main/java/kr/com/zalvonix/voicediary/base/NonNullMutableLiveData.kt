package kr.com.zalvonix.voicediary.base

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that always holds a value, so value reads as non-null T.
 */
class NonNullMutableLiveData<T : Any>(value: T) : MutableLiveData<T>(value) {
    override fun getValue(): T = super.getValue()!!
}
