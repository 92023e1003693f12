package commands

import com.priravik.driver.feature.commandinvoker.command.common.request.EventArgs
import network.HttpClient
import network.HttpRequest
import timber.log.Timber

/**
 * Tells the dispatch server the app's state (the splash sends "start") with the driver-state
 * call ("DriverState"); the server answers with the driver's state, which the next poll applies.
 */
class SendAppStateCommand(private val httpClient: HttpClient, private val state: String) : Command() {

    override suspend fun request(): Any? =
        httpClient.send("DriverState", HttpRequest().apply { addParam("AppState" to state) }).body

    override fun onResult(result: Any?, args: EventArgs) {
        if (!args.Success) Timber.w(args.error, "App state %s not sent", state)
    }

    /** Makes the command for a state; the splash gets it from the graph. */
    class AppStateCommandFactory(private val httpClient: HttpClient) {
        fun create(state: String) = SendAppStateCommand(httpClient, state)
    }
}
