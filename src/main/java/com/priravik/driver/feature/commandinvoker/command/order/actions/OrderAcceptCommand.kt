package com.priravik.driver.feature.commandinvoker.command.order.actions

import app.events.EventChannels
import app.events.UnitEventTrigger
import app.sound.NotificationType
import app.sound.SoundsController
import com.priravik.driver.feature.commandinvoker.command.common.request.EventArgs
import com.priravik.driver.feature.commandinvoker.command.common.request.ToastRCommand
import commands.CommandInvoker
import events.AppEvent
import network.HttpClient
import network.HttpRequest

/**
 * Accepts an order: the command "OrderAccept" with the order's id ("ID") and the time the driver
 * gave ("Time"); the reply's text is the result. Once accepted, the order's assignment sound ends,
 * the status notification is redrawn and the server is polled at once; a failure is posted as a
 * toast. The invoker is the one that runs the command.
 */
open class OrderAcceptCommand(
    private val orderId: String,
    private val time: Long,
    invoker: CommandInvoker,
    private val soundsController: SoundsController,
    private val foregroundNotificationController: UnitEventTrigger,
    private val appEvent: AppEvent,
    toastController: EventChannels,
    private val httpClient: HttpClient,
) : ToastRCommand<String>(toastController) {

    override suspend fun request(): Any? =
        httpClient.send("OrderAccept", HttpRequest().apply { addParam("ID" to orderId, "Time" to time) }).body

    override fun afterRequest(data: String?, args: EventArgs) {
        super.afterRequest(data, args)
        if (args.Success) {
            soundsController.stop(NotificationType.OrderAssigned)
            foregroundNotificationController.emit()
            appEvent.notifyChanged()
        }
    }
}
