package com.priravik.driver.feature.commandinvoker.command.common.request

import app.events.EventChannels

/** A command that posts the message of its failure on the app's toast channel. */
abstract class ToastRCommand<T>(private val toastController: EventChannels) : RCommand<T>() {
    override fun afterRequest(data: T?, args: EventArgs) {
        val message = args.error?.message
        if (!args.Success && !message.isNullOrBlank()) {
            toastController.postMessage(message)
        }
    }
}
