package com.quararo.pushes

import android.content.Context
import com.priravik.driver.R
import com.priravik.remote.dto.push.PushMessage

/**
 * Readies a server message for AlertDialogManager's screen before its dialog shows: a message
 * without a title takes the app's name, as a shown notification does (orders.OrderController).
 */
open class PushMessageDecorator(private val context: Context) {

    fun decorate(message: PushMessage) {
        if (message.title.isNullOrBlank()) {
            message.title = context.getString(R.string.app_name)
        }
    }

    /** Makes the decorator of a screen (PushDecoratorFactory, under ServiceInfo.Factory). */
    interface Factory {
        fun create(context: Context): PushMessageDecorator
    }
}
