/*
 * The three LiveData start with no value, so observers get nothing until a fetch posts one;
 * @JvmField exposes them to Java as plain fields.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The category screen's fetch state: whether a fetch runs, the path of the fetched video, and the message of a failed
 * fetch.
 */
class CategoryViewModel : ViewModel() {
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val downloadResult = MutableLiveData<String>()
    @JvmField val errorMessage = MutableLiveData<String>()
}
