package events

import messages.UiMessage

/** What the photo preview screen tells the user on the app event bus when it closes without a file. */
sealed class PhotoEvent : UiMessage() {
    /** The camera failed. */
    class Error(val error: Exception) : PhotoEvent() {
        override fun getText(): String = error.message.orEmpty()
    }

    /** The picked file could not be read. */
    class FileMissing(private val message: String) : PhotoEvent() {
        override fun getText(): String = message
    }
}
