/*
 * Binds to a VoIP call service, registers the SIP account and publishes the service's connection
 * state. It also tracks the phone's cellular call state so that incoming VoIP calls can be
 * answered automatically or turned away. registerSip first tears down any existing binding, starts
 * listening to the phone state, checks whether VoIP is allowed, and then starts the service with
 * the SIP credentials. When the binding completes, the call listener is attached, registration is
 * attempted, and a coroutine polls the service state. shutdown undoes this: it stops polling,
 * reports the zero state, stops phone listening, may reject a call, and unbinds.
 */
package app.voip

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.feedback.types.FeedbackType
import app.sound.CallingStateWriter
import app.sync.VoIpConnectionStateSetter
import com.quararo.voip.VoIpCallService
import com.priravik.voiplib.VoipCallbacks
import voipservice.VoipCallListener
import voipservice.VoipServiceConnection
import voipservice.VoipState
import dagger.Lazy as DeferredValue
import logging.Logger
import threads.MainThreadPoster as MainThread
import utils.MobileCellHelper
import flows.repeatEvery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import sipdata.SipData
import sipdata.SipDataReset
import sipdata.StopVoipPolicy
import platform.LocaleUtils
import config.ConfigurationApk
import java.util.Locale

/**
 * Контроллер для управления SIP-вызовами.
 * Изолирует логику регистрации, обработки звонков и состояния подключения.
 */
class SipCallController(
    private val scope: CoroutineScope,
    private val context: Context,
    private val mobileCellHelper: MobileCellHelper,
    private val setVoIpConnectionState: VoIpConnectionStateSetter,
    private val setCallingLazy: DeferredValue<CallingStateWriter>,
    private val canUseVoip: CanUseVoip,
    private val checkNetworkQualityFlag: NetworkQualityFlag,
    private val sipLoggerFeature: MainPreferencesEffect,
    private val isShouldStopVoipAfterCall: StopVoipPolicy,
    private val resetSipData: SipDataReset,
) {

    /**
     * Resolved on first use and null if the system has no such service; every use goes through ?.,
     * so without telephony, phone-state listening is simply skipped.
     */
    private val telephonyManager: TelephonyManager? by lazy {
        ContextCompat.getSystemService(context, TelephonyManager::class.java)
    }

    // Подписка на состояние подключения voip сервиса
    private var job: Job? = null

    // --- Listeners ---

    private val callListener: VoipCallbacks = object : VoipCallListener() {
        // Incoming calls are never left ringing. With no cell available the call is rejected;
        // while a cellular call is active it is declined; otherwise it is accepted. For example, a
        // phone in the off-hook state gives isInCall true, so declineCall runs. Before any
        // listener exists, the null-safe fallback treats the phone as idle.
        override fun onIncomingCall(peerName: String?) {
            sipLoggerFeature.log("Incoming call")
            runCatching {
                if (!mobileCellHelper.isCellAvailable(context)) {
                    serviceConnection.service()!!.rejectCall()
                    // Because runCatching is inline, this return leaves onIncomingCall itself, so
                    // accept or decline never runs after a rejection.
                    return
                }

                val isInCall = phoneStateListener?.isInCall ?: false
                if (isInCall) {
                    serviceConnection.service()!!.declineCall()
                } else {
                    serviceConnection.service()!!.acceptCall()
                }
            }.onFailure(Logger.Companion::recordException)
        }

        override fun onRinging(peerName: String?) {
            sipLoggerFeature.log("Ringing")
            // The service is started from the main thread, and the peer name travels as an intent
            // extra; a failure to start is logged.
            MainThread.post {
                runCatching {
                    val intent = Intent(context, VoIpCallService::class.java).apply {
                        putExtra("EXTRA_SIP_PEER_NAME", peerName)
                    }
                    context.startService(intent)
                }.onFailure(Logger.Companion::recordException)
            }
        }

        override fun onCallEnded() {
            super.onCallEnded()
            // The base handling runs first; stored SIP data is cleared only when the stop policy
            // says so.
            if (isShouldStopVoipAfterCall()) {
                resetSipData()
            }
        }

        override fun onError(message: String?) {
            sipLoggerFeature.log("Error: $message")
            Logger.recordException(RuntimeException(message))
        }
    }

    private val serviceConnection = object : VoipServiceConnection() {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
            super.onServiceConnected(name, binder)
            runCatching {
                // The listener is attached before register, and registration is skipped only when
                // the quality check is on and no cell is available; with the flag off, it always
                // registers.
                service()!!.setListener(callListener)
                val isAvailable =
                    !checkNetworkQualityFlag() || mobileCellHelper.isCellAvailable(context)
                if (isAvailable) {
                    sipLoggerFeature.log("Try register")
                    service()!!.register()
                }
            }.onFailure(Logger.Companion::recordException)
            if (isBound) {
                // This value lives outside the flow, so it persists across polls and logs only on
                // changes. With states 0, 0, 2, it logs on the first 0 (differs from -1) and on 2.
                var previousState: Int = -1
                // Мониторим состояние voip сервиса: логируем его изменения
                // и обновляем состояние подключения voip.
                job?.cancel()
                // Cancelling the old job first keeps reconnects from leaving two pollers that
                // write the same state.
                job = flow<Unit> {
                    // A missing service counts as state 0.
                    var i = service()?.let { VoipState.stateOf(it) } ?: 0
                    if (i != previousState) {
                        previousState = i
                        sipLoggerFeature.log(VoipState.describe(previousState))
                    }
                    // The mapped state is published on every poll, even when unchanged.
                    setVoIpConnectionState(FeedbackType.factory.fromIndex(i))
                }.repeatEvery(500L)
                    .launchIn(scope)
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            super.onServiceDisconnected(name)
            // Polling stops, state 0 is logged, and the zero feedback type is published from a
            // coroutine.
            job?.cancel()
            sipLoggerFeature.log(VoipState.describe(0))
            scope.launch {
                setVoIpConnectionState(FeedbackType.FeedbackTypeZero.INSTANCE)
            }
        }
    }

    private fun listenToPhoneState() {
        // The previous listener must be unregistered before its reference is replaced, or it would
        // keep receiving callbacks with no way to remove it.
        stopListening()
        phoneStateListener = CallStateListener(scope, setCallingLazy)
        runCatching {
            // Failures here are swallowed without logging, leaving the phone treated as idle.
            telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        }
    }

    // --- Public API ---

    fun registerSip(sipData: SipData) {
        // All work runs in scope, so this returns at once; the service connection completes later
        // via onServiceConnected.
        scope.launch {
            // В случае предыдущего подключения - завершим его все состояния,
            // подключения, подписки.
            if (serviceConnection.isBound) {
                shutdown()
            }
            // Phone listening starts even when VoIP is not allowed, and the early return below
            // leaves it active.
            listenToPhoneState()
            if (!canUseVoip.isAllowed()) return@launch

            val parameters = bundleOf(
                "EXTRA_SIP_LOGIN" to sipData.login(),
                "EXTRA_SIP_PASSWORD" to sipData.password(),
                "EXTRA_SIP_REG_ADDR" to sipData.regAddr(),
                "EXTRA_SIP_STUN_ADDR" to sipData.stunAddr(),
                "EXTRA_SIP_USER_AGENT" to buildUserAgent()
            )
            serviceConnection.start(context, parameters)
        }
    }

    /**
     * Safe to call when not bound: the cancel, the state reset and stopListening tolerate the
     * absence of a job and a listener.
     */
    fun shutdown() {
        // As on a disconnect, polling stops and the zero state is reported.
        job?.cancel()
        scope.launch {
            setVoIpConnectionState(FeedbackType.FeedbackTypeZero.INSTANCE)
        }
        stopListening()
        runCatching {
            // Any exception from the state check or the rejection is logged, and unbinding still
            // follows.
            if (serviceConnection.isBound && VoipState.stateOf(serviceConnection.service()) > 3) {
                serviceConnection.service()!!.rejectCall()
            }
        }.onFailure(Logger.Companion::recordException)
        serviceConnection.unbind(context)
    }

    /**
     * Shared between onIncomingCall, which reads isInCall, and listen/stopListening; it is null
     * whenever nothing is registered.
     */
    private var phoneStateListener: CallStateListener? = null

    /**
     * Останавливает прослушивание состояния телефона (входящего звонка).
     */
    private fun stopListening() {
        if (phoneStateListener != null) {
            runCatching {
                // LISTEN_NONE unregisters the listener; errors are ignored, and the reference is
                // cleared anyway.
                telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
            }
        }
        phoneStateListener = null
    }

    // --- Helpers ---

    private fun buildUserAgent(): String {
        val configuration = ConfigurationApk.get()
        // The app locale governs number formatting, so %d follows that locale. A version name of
        // "1.2" with code 45 yields "…/1.2 (45)".
        return String.format(
            LocaleUtils.getAppLocale(Locale.getDefault()),
            "Cabnet Driver Android/%s (%d)",
            configuration.getVersionName(""),
            configuration.versionCode
        )
    }

    // --- Inner Classes ---

    /**
     * Отслеживает состояние телефонного звонка и передаёт признак
     * активного звонка в CallingStateWriter.
     */
    private class CallStateListener(
        private val scope: CoroutineScope,
        private val setCallingLazy: DeferredValue<CallingStateWriter>
    ) : PhoneStateListener() {
        /**
         * This starts as false and changes only in onCallStateChanged.
         */
        var isInCall: Boolean = false
            private set

        @Suppress("DEPRECATION")
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            // Any state other than idle, whether ringing or off-hook, counts as being in a call.
            isInCall = state != TelephonyManager.CALL_STATE_IDLE
            scope.launch {
                // The writer is obtained lazily through setCallingLazy, inside the coroutine, on
                // each state change.
                setCallingConfig().setCalling(isInCall)
            }
        }

        private fun setCallingConfig(): CallingStateWriter {
            return setCallingLazy.get()
        }
    }
}
