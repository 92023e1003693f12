package app.push.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priravik.remote.dto.push.PushMessage

/** The message that AlertDialogManager shows now; kept across the screen's re-creation. */
class PushViewModel : ViewModel() {
    private val message = MutableLiveData<PushMessage>()

    fun message(): LiveData<PushMessage> = message

    fun setMessage(message: PushMessage) {
        this.message.value = message
    }
}
