/*
 * Wires the auto-assignment panel to the driver status and to one server request. bindEnableInLine
 * works within the fragment's view lifecycle: a status collector shows or hides the panel, and the
 * button launches enable(), which posts the AutoAssign switch; callbacks report the click, the
 * success message, completion or the error back to the caller.
 */
package enableinline

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.driver2.CurrentDriverStatusRepository
import com.google.android.material.progressindicator.n_2
import com.priravik.R
import com.priravik.databinding.LayoutEnableInLineBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import network.HttpClient
import network.HttpMethod
import network.HttpRequest

/**
 * The panel that offers to put the driver in the auto-assignment line: shown while the server says
 * auto-assignment is off. Its button turns it on through the server's AutoAssign menu switch
 * (SelectMenuItem), with the progress shown meanwhile; the panel's text opens the
 * auto-assignment settings.
 */
class EnableInLineCollector(
    private val httpClient: HttpClient,
    private val statusRepository: CurrentDriverStatusRepository,
) {
    fun bindEnableInLine(
        fragment: Fragment,
        binding: LayoutEnableInLineBinding,
        progress: n_2,
        onSettingsClick: () -> Unit,
        onEnableClick: () -> Unit,
        onError: (Exception) -> Unit,
        onMessage: (String) -> Unit,
        onEnabled: () -> Unit,
    ) {
        // Calling viewLifecycleOwner before the fragment's view exists throws, so this must run
        // once the view is created; both coroutines end when the view is destroyed.
        val owner = fragment.viewLifecycleOwner
        // A null status, not yet known, hides the panel just as auto-assignment being on does.
        statusRepository.statusFlow
            .onEach { binding.root.isVisible = it != null && !it.isAutoAssignEnabled }
            .launchIn(owner.lifecycleScope)
        binding.tvEnableInLine.setOnClickListener { onSettingsClick() }
        binding.btnEnable.setOnClickListener {
            onEnableClick()
            // Disabling the button stops a second request until this one ends; finally re-enables
            // it on success, error or cancellation.
            binding.btnEnable.isEnabled = false
            progress.isVisible = true
            owner.lifecycleScope.launch {
                try {
                    enable()
                    onMessage(fragment.getString(R.string.enable_in_line_done))
                    onEnabled()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    onError(e)
                } finally {
                    binding.btnEnable.isEnabled = true
                    progress.isVisible = false
                }
            }
        }
    }

    private suspend fun enable() {
        // Posts Id AutoAssign with Value "1" as a JSON string body; the reply is not read, so
        // anything short of send throwing counts as done.
        httpClient.send("SelectMenuItem", HttpRequest().apply {
            method = HttpMethod.POST
            body = buildJsonObject {
                put("Id", "AutoAssign")
                put("Value", "1")
            }.toString()
        })
    }
}
