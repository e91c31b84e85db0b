/*
 * Holds the digits entered so far as LiveData. Adding, deleting the last digit and clearing each
 * publish a new list, which LockActivity observes to redraw the dots and check the code.
 */
package kr.com.zalvonix.voicediary.lock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kr.com.zalvonix.voicediary.util.doNothing

class PasswordViewModel : ViewModel() {

    private val _selectedNumberList = MutableLiveData<List<Int>>()
    val selectedNumberList: LiveData<List<Int>>
        get() = _selectedNumberList

    fun addNumber(number: Int) {
        val list = (_selectedNumberList.value ?: emptyList())
        // Taps beyond PASSWORD_SIZE are ignored.
        if (list.size < LockActivity.PASSWORD_SIZE) {
            _selectedNumberList.value = list + number
        }
    }

    fun clearNumberList() {
        _selectedNumberList.value = emptyList()
    }

    /**
     * Drops the last digit. With an empty list the value is left unset, so observers are not
     * notified.
     */
    fun cancelNumber() {
        val prevList = (_selectedNumberList.value ?: emptyList())

        if(prevList.isNotEmpty()) {
            _selectedNumberList.value = prevList.subList(0, prevList.size -1)
        } else {
            doNothing()
        }
    }

}
