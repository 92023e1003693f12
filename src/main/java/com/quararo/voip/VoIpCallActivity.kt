/*
 * Shows a full-screen call screen, even over the lock screen, for the call held by
 * VoIpCallService, and relays the user's actions to the current session. onStart binds
 * serviceConnection; once bound, updateUiForState picks a layout from the session's numeric state
 * and registers callListener, whose callbacks drive the rest of the call on the main thread. The
 * RECORD_AUDIO permission is requested before answering, using a dialog plus a status kept in
 * AppPreferences. A single Handler timeout hangs up if the session has not reached state 6 in
 * time. The fields callEnded and dialog decide what onStop does: hang up, or only tell the service
 * the screen is hidden.
 */
package com.quararo.voip

import analytics.Analytics
import anim.FragmentAnimIds
import app.resources2.AppResourceIds
import app.base.BaseActivity
import com.priravik.voiplib.CallStateListener
import databinding.ActivityVoipCallBinding
import dialogs.AlertDialogs
import drawables.DrawableIds
import app.ui.ToastHelper
import pendingintent.pendingIntentFlags
import permissionanalytics.PermissionAnalytics
import permissions.PermissionHelper
import app.core.AppPreferences
import threading.ThreadHelper
import voipclient.CallStateListenerStub
import voipclient.CallStates
import voipclient.VoipServiceConnection
import android.Manifest
import android.annotation.TargetApi
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import javax.inject.Inject

/**
 * Also receives DTMF digits from the dialpad and the audio route chosen in the route dialog,
 * through the two listener interfaces.
 */
class VoIpCallActivity : BaseActivity(), DialpadDialog.Listener, AudioRouteDialog.Listener {
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var permissionAnalytics: PermissionAnalytics

    /**
     * Non-null only while the microphone permission dialog is shown; onStop treats a non-null
     * value as leaving mid-prompt and hangs up.
     */
    private var dialog: AlertDialogs? = null
    private lateinit var binding: ActivityVoipCallBinding
    private lateinit var audioManager: AudioManager

    /**
     * At most one pending timeout, because scheduleTimeout always cancels the previous handler
     * before posting.
     */
    private var timeoutHandler: Handler? = null

    /**
     * Set only after the binding and the click listeners exist; onStart finishes the screen when
     * it is false, so a failed onCreate never binds.
     */
    private var initialized = false
    /**
     * When true, onStop skips setActivityVisible(false), because the call is already over.
     */
    private var callEnded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // A window feature has to be requested before content is added, so this comes before
            // super.onCreate and before the binding is inflated.
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            super.onCreate(savedInstanceState)
            // Without a running service there is no call to show.
            if (VoIpCallService.instance == null) {
                finish()
                return
            }

            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            setShowWhenLocked(true)
            setTurnScreenOn(true)

            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            setupFullscreenWindow()

            // A null binding is turned into an exception so that the catch below hangs up and
            // finishes.
            binding = ToastHelper.inflateBinding(this, ActivityVoipCallBinding::inflate, false, false, false)
                ?: throw Exception()

            bindClickListeners()

            initialized = true

            // Asks up front so that answering later does not stall on the prompt; onAnswerClick
            // checks again.
            if (PermissionHelper.isNotGranted(this, Manifest.permission.RECORD_AUDIO)) {
                requestRecordAudioPermission()
            }
        } catch (e: Exception) {
            initialized = false
            // Hang-up failures are ignored here; the screen finishes either way.
            runCatching {
                serviceConnection.getSession()?.hangUp()
            }
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)

        // Only an intent that carries the extra changes the mute state; the session is then told
        // to refresh its audio state.
        if (intent?.hasExtra("EXTRA_MUTE") == true) {
            audioManager.isMicrophoneMute =
                intent.getBooleanExtra("EXTRA_MUTE", false)
            runCatching { serviceConnection.getSession()?.updateAudioState() }
        }
    }

    override fun onStart() {
        super.onStart()

        // Covers both a failed onCreate and a service that stopped while the screen was in the
        // background.
        if (!initialized || VoIpCallService.instance == null) {
            finishActivity()
            return
        }

        VoIpCallService.instance?.setActivityVisible(true)
        serviceConnection.bind(this)
    }

    override fun onStop() {
        cancelTimeout()

        removeDialpad()

        // An open permission dialog when the screen stops is taken as the user leaving without
        // answering, so the call is hung up.
        if (dialog != null) {
            dialog = null
            runCatching { serviceConnection.getSession()?.hangUp() }
        } else if (!callEnded) {
            VoIpCallService.instance?.setActivityVisible(false)
        }
        // Unbinds on every stop, matching the bind in onStart.
        serviceConnection.unbind(this)
        super.onStop()
    }

    // Back is only handled once the call is connected
    override fun onBackPressed() {
        // super is never called, so in any other state Back does nothing. When the dialpad is
        // shown, the first Back closes it and a second one finishes the screen.
        if (CallStates.stateOf(serviceConnection.getSession()) == 6) {
            if (supportFragmentManager.findFragmentByTag("voip_dialpad") == null) {
                finishActivity()
                return
            }
            removeDialpad()
        }
    }

    /**
     * Failures are swallowed by runCatching, so a window that rejects these flags still shows the
     * call.
     */
    private fun setupFullscreenWindow() = runCatching {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.decorView.systemUiVisibility =
            (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
    }

    private fun bindClickListeners() {
        // Sets the initial alpha and icon of the mute and speaker buttons before any audio
        // callback arrives.
        updateAudioButtons()

        binding.incomingCallLayout.answerButton.setOnClickListener { onAnswerClick(it) }
        binding.hangupButton.setOnClickListener { onDeclineClick(it) }
        binding.incomingCallLayout.rejectButton.setOnClickListener { onRejectClick(it) }
        binding.muteButton.setOnClickListener { onMuteClick(it) }
        binding.speakerButton.setOnClickListener { onSpeakerClick(it) }

        binding.dialpadButton.setOnClickListener { onDialpadClick(it) }
    }

    private fun onAnswerClick(v: View) {
        // A status of 0 is stored after a denial that came with no rationale to show; in that case
        // the dialog is used, which then offers app settings instead of a system prompt.
        if (PermissionHelper.isNotGranted(this, Manifest.permission.RECORD_AUDIO) &&
            AppPreferences.micPermissionStatus == 0
        ) {
            requestRecordAudioPermission()
        } else if (PermissionHelper.isNotGranted(this, Manifest.permission.RECORD_AUDIO)) {
            permissionAnalytics.logRequest(Manifest.permission.RECORD_AUDIO, true)
            // Request code 217 matches the branch in onRequestPermissionsResult, which answers the
            // call once the permission is granted.
            PermissionHelper.request(this, Manifest.permission.RECORD_AUDIO, 217)
        } else {
            answerCall()
        }
    }

    private fun onDeclineClick(v: View) {
        // Every caller passes false, so the call is ended only while the service exists and
        // reports the call as not finished.
        endCall(allowBeforeAudioReady = false)
    }

    private fun onRejectClick(v: View) {
        analytics.logEvent("sSipCallReject")
        endCall(allowBeforeAudioReady = false)
    }

    private fun onMuteClick(v: View) {
        val svc = VoIpCallService.instance ?: return
        if (svc.isCallFinished()) return

        // The audio mode is switched to in-call before toggling, so the mute applies to the call's
        // audio path.
        audioManager.mode = AudioManager.MODE_IN_CALL
        val mute = !audioManager.isMicrophoneMute
        audioManager.isMicrophoneMute = mute
        // Full opacity marks the option as active (muted) and 0.6 as inactive; updateAudioButtons
        // uses the same convention.
        binding.muteButton.alpha = if (mute) 1f else 0.6f
    }

    private fun onSpeakerClick(v: View) {
        val svc = VoIpCallService.instance ?: return
        if (svc.isCallFinished()) return

        val am = audioManager
        // With Bluetooth there are three possible routes, so a simple toggle is replaced by the
        // route dialog, whose choice comes back through onAudioRouteChanged.
        if (VoIpCallService.instance?.isBluetoothConnected() == true) {
            AudioRouteDialog.show(supportFragmentManager)
            return
        }
        am.mode = AudioManager.MODE_IN_CALL
        val newSpeaker = !am.isSpeakerphoneOn
        am.isSpeakerphoneOn = newSpeaker
        binding.speakerButton.alpha = if (newSpeaker) 1f else 0.6f
    }

    private fun onDialpadClick(v: View) {
        val svc = VoIpCallService.instance ?: return
        if (svc.isCallFinished()) return

        showDialpad()
    }

    private fun showDialpad() {
        // The tag is shared with removeDialpad and onBackPressed, which look the dialog up by it.
        DialpadDialog.newInstance().show(supportFragmentManager, "voip_dialpad")
    }

    /**
     * Does nothing when the dialpad is not shown, so onStop can call it unconditionally.
     */
    private fun removeDialpad() {
        val fm = supportFragmentManager
        val existing = fm.findFragmentByTag("voip_dialpad")
        if (existing != null) {
            fm.beginTransaction()
                .setCustomAnimations(
                    FragmentAnimIds.enter,
                    FragmentAnimIds.exit,
                ).remove(existing)
                .commit()
        }
    }

    private val serviceConnection =
        object : VoipServiceConnection() {
            override fun onServiceConnected(
                name: ComponentName?,
                binder: IBinder,
            ) {
                super.onServiceConnected(name, binder)
                // The base connection may still fail to reach the session; in that case the UI is
                // left alone.
                if (!isConnected()) return
                updateUiForState()

                // Handles an accept action delivered with the launch intent: while the state is 5
                // or lower, the call is answered at once if the microphone is already granted.
                // Otherwise the user has to answer through the button and its permission flow.
                if (CallStates.stateOf(getSession()) <= 5 && intent?.action == "ACCEPT_CALL") {
                    if (PermissionHelper.isGranted(this@VoIpCallActivity, Manifest.permission.RECORD_AUDIO)) {
                        answerCall()
                    }
                }
            }

            override fun onNullBinding(name: ComponentName?) {
                // Marking the call as ended keeps onStop from calling setActivityVisible(false) on
                // a service that is gone.
                callEnded = true
                finishActivity()
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                super.onServiceDisconnected(name)
                callEnded = true
                finishActivity()
            }

            override fun onError(error: Throwable) {
                callEnded = true
                finishActivity()
            }
        }

    private val callListener: CallStateListener =
        object : CallStateListenerStub() {
            override fun onCallConnected() {
                ThreadHelper.runOnMain {
                    // Stops the answer or connect timeout, since the state it waited for was
                    // reached.
                    cancelTimeout()
                    binding.connectingProgress.visibility = View.GONE

                    binding.callActionsLayout.visibility = View.VISIBLE
                    binding.incomingCallLayout.root.visibility = View.GONE
                    binding.hangupButton.visibility = View.VISIBLE
                    binding.callOptionsLayout.visibility = View.VISIBLE
                    binding.timerLayout.visibility = View.VISIBLE
                    // Without a service the base falls back to 0.
                    binding.chronometer.base = VoIpCallService.instance?.getCallStartTime() ?: 0L
                    binding.chronometer.start()
                }
            }

            override fun onCallEnded() {
                ThreadHelper.runOnMain {
                    binding.chronometer.stop()
                    cancelTimeout()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Releases the communication device chosen in onAudioRouteChanged, which
                        // is only used from API 31 on.
                        audioManager.clearCommunicationDevice()
                    }
                    finishActivity()
                }
            }

            override fun onAudioStateChanged() {
                ThreadHelper.runOnMain {
                    updateAudioButtons()
                }
            }
        }

    private fun updateUiForState() {
        // Only states 4, 5 and 6 get a layout; any other value finishes the screen before the
        // listener is registered.
        val state = CallStates.stateOf(serviceConnection.getSession())
        when (state) {
            4 -> {
                // Connecting
                binding.timerLayout.visibility = View.GONE
                binding.callActionsLayout.visibility = View.VISIBLE
                binding.incomingCallLayout.root.visibility = View.GONE
                binding.hangupButton.visibility = View.GONE
                binding.callOptionsLayout.visibility = View.INVISIBLE
                binding.connectingProgress.visibility = View.VISIBLE
                // Schedules a 7000 ms timeout expecting state 6, the same one answerCall uses.
                scheduleTimeout(6)
            }
            5 -> {
                // Incoming
                binding.connectingProgress.visibility = View.GONE
                binding.timerLayout.visibility = View.GONE
                binding.callActionsLayout.visibility = View.INVISIBLE

                binding.incomingCallLayout.root.visibility = View.VISIBLE
                val operatorName =
                    getString(AppResourceIds.incomingCallTitle, getString(AppResourceIds.callerLabel))
                binding.incomingCallLayout.titleText.text = operatorName

                val session = serviceConnection.getSession()
                // The call headers are scanned for a call-source header to choose the label and
                // icon.
                val number = session?.getCallHeaders()
                val srcClient = isCallFromClient(number ?: "")

                binding.incomingCallLayout.callSourceText.setText(
                    if (srcClient) AppResourceIds.clientCallSource else AppResourceIds.otherCallSource,
                )
                binding.incomingCallLayout.callSourceIcon.setImageResource(
                    if (srcClient) DrawableIds.icClientCall else DrawableIds.icOtherCall,
                )

                binding.hangupButton.visibility = View.GONE
                binding.callOptionsLayout.visibility = View.INVISIBLE
            }
            6 -> {
                binding.connectingProgress.visibility = View.GONE
                binding.timerLayout.visibility = View.VISIBLE
                binding.chronometer.base = VoIpCallService.instance?.getCallStartTime() ?: 0L
                binding.chronometer.start()
                binding.callActionsLayout.visibility = View.VISIBLE
                binding.incomingCallLayout.root.visibility = View.GONE

                binding.hangupButton.visibility = View.VISIBLE
                binding.callOptionsLayout.visibility = View.VISIBLE
                // Called directly instead of calling updateAudioButtons, so the refresh goes
                // through the main-thread post like a real audio callback.
                callListener.onAudioStateChanged()
                cancelTimeout()
            }
            else -> {
                finishActivity()
                return
            }
        }
        // Registering happens after every accepted state; if the session rejects the listener, the
        // screen cannot follow the call and closes.
        runCatching {
            serviceConnection.getSession()?.setListener(callListener)
        }.onFailure {
            finishActivity()
        }
    }

    private fun isCallFromClient(s: String): Boolean =
        try {
            // Matches a header such as "X-CALL_SRC: client", keeping the word characters after the
            // colon. For example, "X-CALL_SRC: client" gives "client" and returns true, while a
            // missing header gives null and returns false.
            val regex = Regex("X-CALL_SRC: (\\w)*")
            val callSrc =
                regex
                    .find(s)
                    ?.value
                    ?.let { it.replace("X-CALL_SRC: ", "") }
            callSrc == "client"
        } catch (e: Exception) {
            false
        }

    /**
     * When the delay expires and the session is in any state other than the expected one (or the
     * expected state is null), the call is hung up. For example, answering posts this with state
     * 6; if the state is still 5 after 7000 ms, the screen closes and the call is hung up.
     */
    private fun scheduleTimeout(
        state: Int?,
        delayMs: Long = 7000,
    ) {
        cancelTimeout()
        timeoutHandler = Handler(Looper.getMainLooper()).also { handler ->
            handler.postDelayed({
                val currentState = CallStates.stateOf(serviceConnection.getSession())
                if (state == null || currentState != state) {
                    // `this` is the activity here, because the lambda has no receiver.
                    serviceConnection.unbind(this)
                    // The buttons are disabled so that nothing can act on a session that is being
                    // torn down.
                    binding.incomingCallLayout.answerButton.isEnabled = false
                    binding.incomingCallLayout.rejectButton.isEnabled = false
                    binding.hangupButton.isEnabled = false
                    binding.dialpadButton.isEnabled = false

                    // Finishing twice is avoided because finishActivity also runs a transition.
                    if (!isFinishing) {
                        callEnded = true
                        finishActivity()
                    }

                    runCatching {
                        serviceConnection.getSession()?.hangUp()
                    }
                }
            }, delayMs)
        }
    }

    private fun cancelTimeout() {
        // A null token removes every callback and message posted to this handler.
        timeoutHandler?.removeCallbacksAndMessages(null)
        timeoutHandler = null
    }

    private fun answerCall() {
        try {
            // Shows the progress state right away instead of waiting for the session to report a
            // change.
            binding.callActionsLayout.visibility = View.VISIBLE
            binding.incomingCallLayout.root.visibility = View.GONE
            binding.connectingProgress.visibility = View.VISIBLE
            runCatching {
                serviceConnection.getSession()?.answer()
            }
            analytics.logEvent("sSipCallAnswer")
            // If onCallConnected does not arrive within 7000 ms, the timeout hangs up the call.
            scheduleTimeout(6)
        } catch (e: Exception) {
            finishActivity()
        }
    }

    private fun requestRecordAudioPermission() {
        // The dialog is not built while the screen is finishing.
        if (!isFinishing) {
            val micPermissionBlocked =
                AppPreferences.micPermissionStatus == 0

            dialog =
                AlertDialogs.Builder(this)
                    .setTitle(AppResourceIds.micPermissionTitle)
                    .setPositiveText(
                        if (micPermissionBlocked) {
                            AppResourceIds.openSettings
                        } else {
                            AppResourceIds.grantAccess
                        },
                    )
                    .setPositiveAction {
                        // Cleared first so that onStop, which this action can trigger, does not
                        // treat the screen as abandoned and hang up.
                        dialog = null
                        if (micPermissionBlocked) {
                            // In the blocked case the call screen closes and the app's details
                            // settings are opened; the result comes back under code 123.
                            finish()
                            VoIpCallService.instance?.setActivityVisible(false)
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivityForResult(intent, 123)
                            permissionAnalytics.logRequest(Manifest.permission.RECORD_AUDIO, false)
                        } else {
                            // Granting from this prompt answers the call through the 217 branch of
                            // onRequestPermissionsResult.
                            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 217)
                            permissionAnalytics.logRequest(Manifest.permission.RECORD_AUDIO, true)
                        }
                    }
                    .setNegativeText(AppResourceIds.cancel)
                    .setNegativeAction {
                        // Only the first cancel ends the call; once dialog is null, later cancels
                        // do nothing.
                        if (dialog != null) {
                            dialog = null
                            endCall(allowBeforeAudioReady = false)
                        }
                    }
                    .build()
                    .also { it?.show() }
        }
    }

    private fun updateAudioButtons() {
        binding.muteButton.alpha = if (audioManager.isMicrophoneMute) 1f else 0.6f

        // With Bluetooth connected the icon shows the current route and only Bluetooth SCO is
        // drawn at full opacity; otherwise the button is a plain speaker toggle.
        if (VoIpCallService.instance?.isBluetoothConnected() == true) {
            if (audioManager.isBluetoothScoOn) {
                binding.speakerButton.setImageResource(DrawableIds.icBluetooth)
                binding.speakerButton.alpha = 1f
            } else if (audioManager.isSpeakerphoneOn) {
                binding.speakerButton.setImageResource(DrawableIds.icSpeaker)
                binding.speakerButton.alpha = 0.6f
            } else {
                binding.speakerButton.setImageResource(DrawableIds.icEarpiece)
                binding.speakerButton.alpha = 0.6f
            }
        } else {
            binding.speakerButton.setImageResource(DrawableIds.icSpeaker)
            binding.speakerButton.alpha = if (audioManager.isSpeakerphoneOn) 1f else 0.6f
        }
    }

    private fun endCall(allowBeforeAudioReady: Boolean) {
        // Passing true skips the check; with false, the call is ended only if the service exists
        // and the call is not finished yet.
        val audioReady = allowBeforeAudioReady || VoIpCallService.instance?.isCallFinished() == false
        if (!audioReady) return

        callEnded = true
        // Stops the timer and disables the buttons before hanging up, so the user cannot act
        // twice.
        binding.chronometer.stop()

        binding.incomingCallLayout.answerButton.isEnabled = false
        binding.incomingCallLayout.rejectButton.isEnabled = false
        binding.hangupButton.isEnabled = false

        runCatching {
            serviceConnection.getSession()?.hangUp()
        }
        finishActivity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 123 is the settings screen opened from the permission dialog; only a grant made
        // there is logged.
        if (requestCode == 123) {
            if (PermissionHelper.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
                permissionAnalytics.logGrantedInSettings(Manifest.permission.RECORD_AUDIO)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            217 -> {
                permissionAnalytics.logResult(permissions, grantResults)
                val firstResult: Int? =
                    grantResults.getOrNull(0)

                // An empty result array, as with an interrupted request, counts as a denial.
                if (firstResult == null || firstResult != PackageManager.PERMISSION_GRANTED) {
                    // No rationale after a denial is stored as status 0, so the next dialog sends
                    // the user to settings; a denial with a rationale stores -1 and the system
                    // prompt is offered again.
                    if (!PermissionHelper.shouldShowRationale(this, Manifest.permission.RECORD_AUDIO)) {
                        AppPreferences.setMicPermissionStatus(
                            this,
                            0,
                        )
                    } else {
                        AppPreferences.setMicPermissionStatus(
                            this,
                            -1,
                        )
                    }
                    // The dialog is shown again after every denial, and it stays until the user
                    // grants the permission or cancels, which ends the call.
                    requestRecordAudioPermission()
                } else {
                    // A grant resets the status to -1 and answers immediately, including when the
                    // request started in onCreate before the user pressed answer.
                    AppPreferences.setMicPermissionStatus(
                        this,
                        -1,
                    )
                    answerCall()
                }
            }
        }
    }

    override fun finishActivity() {
        // Guards against finishing twice, since several callbacks can end the screen in a row.
        if (!isFinishing) {
            finish()
            // Replaces the default exit transition with a fade-out.
            overridePendingTransition(0, android.R.anim.fade_out)
        }
    }

    override fun flushPendingUpdates() {
    }

    override fun onAudioRouteChanged(route: AudioRouteDialog.AudioRoute) {
        when (route) {
            // Each route first turns off the other two routes and then, on API 31 and later, also
            // selects the matching communication device.
            AudioRouteDialog.AudioRoute.Earpiece -> {
                if (audioManager.isBluetoothScoOn) {
                    audioManager.stopBluetoothSco()
                    audioManager.isBluetoothScoOn = false
                }
                if (audioManager.isSpeakerphoneOn) {
                    audioManager.isSpeakerphoneOn = false
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setCommunicationDeviceByType(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE)
                }
            }

            AudioRouteDialog.AudioRoute.Speaker -> {
                if (audioManager.isBluetoothScoOn) {
                    audioManager.stopBluetoothSco()
                    audioManager.isBluetoothScoOn = false
                }
                if (!audioManager.isSpeakerphoneOn) {
                    audioManager.isSpeakerphoneOn = true
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setCommunicationDeviceByType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)
                }
            }

            AudioRouteDialog.AudioRoute.Bluetooth -> {
                if (audioManager.isSpeakerphoneOn) {
                    audioManager.isSpeakerphoneOn = false
                }
                if (!audioManager.isBluetoothScoOn) {
                    // Only starts SCO when it is not already on; the SCO link comes up
                    // asynchronously.
                    audioManager.startBluetoothSco()
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setCommunicationDeviceByType(AudioDeviceInfo.TYPE_BLUETOOTH_SCO)
                }
            }
        }
        // The session is told about the new route in every case; failures are ignored.
        runCatching { serviceConnection.getSession()?.updateAudioState() }
    }

    override fun sendDtmf(digit: String) {
        // Blank input sends nothing.
        if (!digit.isBlank()) {
            runCatching { serviceConnection.getSession()?.sendDtmf(digit) }
        }
    }

    @TargetApi(Build.VERSION_CODES.S)
    fun setCommunicationDeviceByType(type: Int) {
        val audioDevices = audioManager.getAvailableCommunicationDevices()

        // Takes the first available device of the requested type; if there is none, the current
        // route stays unchanged.
        val audioDevice: AudioDeviceInfo? = audioDevices.firstOrNull { it.type == type }

        audioDevice ?: return
        audioManager.setCommunicationDevice(audioDevice)
    }

    companion object {
        fun createIntent(context: Context) =
            Intent(context, VoIpCallActivity::class.java).apply {
                // NEW_TASK allows starting from a non-activity context; SINGLE_TOP and
                // REORDER_TO_FRONT bring an existing instance forward, which then receives the
                // intent in onNewIntent.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }

        /**
         * The extras can carry EXTRA_MUTE for onNewIntent, and the action can be ACCEPT_CALL for
         * onServiceConnected.
         */
        fun createPendingIntent(context: Context, extras: Bundle?, action: String? = null): PendingIntent {
            val intent = Intent(context, VoIpCallActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            extras?.let { intent.putExtras(it) }
            action?.let { intent.action = it }
            val options =
                ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out)
            // The request code is always 0, so two pending intents that differ only in their
            // extras are the same PendingIntent; only a different action tells them apart, and
            // pendingIntentFlags decides how extras are updated.
            return PendingIntent.getActivity(
                context,
                0,
                intent,
                pendingIntentFlags(),
                options.toBundle(),
            )
        }
    }
}
