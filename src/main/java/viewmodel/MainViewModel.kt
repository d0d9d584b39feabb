/*
 * Holds state only: fetchInto writes all three fields, and each stays empty until its first write.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Main's fetch state: whether a fetch runs (the loading dialog follows it), the fetched video's
 * file path, and a message for the user when a fetch fails.
 */
class MainViewModel : ViewModel() {
    @JvmField val loading = MutableLiveData<Boolean>()
    val videoPath = MutableLiveData<String>()
    val fetchError = MutableLiveData<String>()
}
