/*
 * An activity that shows pending push messages of the dialog show type and finishes when none are
 * left. A coroutine tied to the lifecycle waits until the activity is started and fetches
 * messages. For each one it plays a sound, decorates it, hands it to a strategy chosen by message
 * type and acknowledges it, then fetches again. Each message passed to the view model also reaches
 * an observer that calls the strategy's onShown. The driver service is bound on every start and
 * unbound on every stop, when the last shown dialog is also dismissed.
 */
package com.quararo.pushes

import platform.ApplicationHolder
import platform.LocaleUtils
import app.coroutines.launchJob
import dagger.Lazy as DeferredValue
import hooks.ActivityHooks
import app.push.dialog.BasePushHandler
import app.push.dialog.DialogStrategyFactory
import app.push.dialog.PushViewModel
import app.routes.RoutesInstaller
import app.sound.PushSoundController
import app.wiring.MessagesInteractor
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.priravik.driver.feature.notifications.PushNotifier
import com.priravik.driver.service.DriverService
import com.priravik.remote.dto.push.PushMessage
import intent.util.addNewTaskFlag
import intent.util.createExtrasIntent
import javax.inject.Inject

class AlertDialogManager : AppCompatActivity() {

    companion object {
        /**
         * When startAsNewTask is true, the new-task flag is added on top of
         * FLAG_ACTIVITY_CLEAR_TOP.
         */
        fun start(context: android.content.Context, startAsNewTask: Boolean) {
            val intent = createExtrasIntent()
            intent.setClass(context, AlertDialogManager::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(if (startAsNewTask) intent.addNewTaskFlag() else intent)
        }
    }

    @Inject
    lateinit var applicationHolder: ApplicationHolder

    @Inject
    lateinit var messagesInteractorLazy: DeferredValue<MessagesInteractor>

    @Inject
    lateinit var pushMessageDecoratorFactory: PushMessageDecorator.Factory

    /**
     * Built on first use, inside the message loop started in onCreate.
     */
    private val pushMessageDecorator: PushMessageDecorator by lazy {
        pushMessageDecoratorFactory.create(this)
    }

    @Inject
    lateinit var notifications: PushNotifier

    @Inject
    lateinit var dialogStrategyFactory: DialogStrategyFactory

    @Inject
    lateinit var pushSoundController: PushSoundController

    /**
     * The strategy that last showed a dialog, kept so onStop can dismiss it; null until the first
     * dispatch.
     */
    private var dialogStrategy: BasePushHandler? = null

    private val viewModel: PushViewModel by viewModels()

    // Takes the base configuration but keeps the requested ui mode
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        val targetContext = baseContext

        // Everything except uiMode is replaced by the base context's configuration. If the
        // override asks for a night uiMode, only that field survives the setTo call.
        if (overrideConfiguration != null && targetContext != null) {
            val uiMode = overrideConfiguration.uiMode

            overrideConfiguration.setTo(targetContext.resources.configuration)

            overrideConfiguration.uiMode = uiMode
        }

        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(base: android.content.Context) {
        val context = LocaleUtils.localizedContext(base, true)
        // baseContext is still null here because super.attachBaseContext has not run yet. So the
        // override skips the merge branch and is applied unchanged.
        applyOverrideConfiguration(LocaleUtils.localeConfiguration)
        super.attachBaseContext(context)
        ActivityHooks.attach(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        RoutesInstaller.install(this)
        super.onCreate(savedInstanceState)

        startMessageLoop()

        viewModel.message().observe(this) {
            // A new strategy is created for each delivered message rather than reusing
            // dialogStrategy.
            val strategy = dialogStrategyFactory.create(it.type)
            strategy.onShown(it)
        }

        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                bindService(
                    Intent(this@AlertDialogManager, DriverService.serviceClass),
                    applicationHolder.serviceConnection(),
                    Context.BIND_AUTO_CREATE
                )
            }

            // Unbinding on stop pairs every unbind with the bind made in onStart.
            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                unbindService(applicationHolder.serviceConnection())
                dialogStrategy?.dismissDialog()
            }
        })
    }

    private fun startMessageLoop() = lifecycleScope.launchJob {
        while (true) {
            // Suspends until the lifecycle reaches at least STARTED, so no fetch happens while
            // stopped.
            lifecycle.withStarted { }
            val messages = messagesInteractorLazy.get().getMessages()
                .filter { it.showType == PushMessage.ShowType.Dialog }
            showDialogs(messages)

            // The loop ends only on an empty filtered fetch. A batch of two dialogs is shown, the
            // next fetch returns none, and the activity finishes.
            if (messages.isEmpty()) {
                break
            }
        }
        finish()
    }

    private suspend fun showDialogs(messages: List<PushMessage>) {
        for (message in messages) {
            // The sound plays only for messages that are shown.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                pushSoundController.play(message)
                pushMessageDecorator.decorate(message)
                dispatchMessage(message)
                // acknowledge message only if it was successfully shown
                messagesInteractorLazy.get().acknowledge(message.id)
            }
        }
    }

    private suspend fun dispatchMessage(message: PushMessage) {
        // The message is set on the view model first, and the strategy is stored only after
        // showMessage returns.
        viewModel.setMessage(message)
        val strategy = dialogStrategyFactory.create(message.type)
        strategy.showMessage(this, message)
        dialogStrategy = strategy
    }
}
