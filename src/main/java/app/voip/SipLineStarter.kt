package app.voip

import android.content.Context
import app.config.SipConfig
import app.session.RingerModeListener
import app.session.RingerState
import logging.Logger

/**
 * Runs the in-app call line with the driver's state: on line, the driver's SIP account (SipConfig)
 * is registered through SipCallController, once; off line the line is shut down. Without an account
 * (the line off, no SIM, the server refusing) the line stays down until the next change of state.
 */
class SipLineStarter(
    private val controller: SipCallController,
    private val sipConfig: SipConfig,
) : RingerModeListener {
    private var running = false

    override suspend fun onDriverStateChanged(context: Context, state: RingerState) {
        if (state.isOffline()) {
            if (running) controller.shutdown()
            running = false
        } else if (!running) {
            val sipData = runCatching { sipConfig.get() }.onFailure(Logger::recordException).getOrNull() ?: return
            running = true
            controller.registerSip(sipData)
        }
    }
}
