package app.panel

import app.events.EventChannels
import com.priravik.driver.feature.commandinvoker.command.common.request.ToastRCommand
import network.HttpClient
import network.HttpRequest

/**
 * The panic panel's alarm to the dispatcher: the command "Panic", whose "AutoRefresh" asks the
 * server to keep following the driver after it. The reply's text is the result; a failure is posted
 * as a toast.
 */
abstract class OrderController(
    private val autoRefresh: Boolean,
    private val httpClient: HttpClient,
    toastController: EventChannels,
) : ToastRCommand<String>(toastController) {

    override suspend fun request(): Any? =
        httpClient.send("Panic", HttpRequest().apply { addParam("AutoRefresh" to if (autoRefresh) 1 else 0) }).body
}
