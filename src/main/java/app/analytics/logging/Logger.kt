package app.analytics.logging

import timber.log.Timber

/** The analytics pipeline's log (Timber): its lines under a tag, and the failures that it reports. */
object Logger {
    fun tag(tag: String): Tagged = Tagged(tag)

    fun report(error: Throwable) = Timber.e(error)

    class Tagged internal constructor(private val tag: String) {
        fun info(message: String) = Timber.tag(tag).i(message)

        fun error(message: String) = Timber.tag(tag).e(message)
    }
}
