/*
 * Shared base for the app's screens: it ties the activity lifecycle to the session store, the app
 * state tracker, the command queue and the timer results, and it runs the drive action for the
 * current order. drive() measures how long a mission pause has lasted. It then either asks about
 * paid waiting first or sends a drive request, and that request's response may offer paid waiting;
 * confirming the offer fetches add-prices and then sets them. Each stage sets its own pending
 * flag, and the progress indicator is recomputed from all three flags, so it stays visible while
 * any stage runs. Commands are queued under a per-instance request id that onStop cancels, and the
 * session is attached in onResume or onSessionChanged and detached in onStop.
 */
package app.base;

import session.SessionObserver;
import session.SettingsStore;

import platform.AppStateTracker;
import platform.ApplicationHolder;
import platform.LocaleUtils;

import hooks.ActivityHooks;

import app.ui.ErrorHelper;
import app.ui.ToastHelper;
import app.host.DialogHost;

import logging.Logger;

import dialogs.AlertDialogs;

import events.AppEvent;
import events.MutableEventSource;

import screens.ScreenTracker;

import review.AppReviewDelegate;

import messages.UiMessage;

import update.AppUpdater;

import tracking.UserActivityTracker;

import config.ConfigurationApk;

import commands.Command;
import commands.CommandInvoker;

import analytics.Analytics;
import analytics.Params;
import analytics.UserInfoAnalytics;

import app.order.injection.ViewModelHolder;

import app.core.DriverApplication;
import app.core.SessionState;

import app.driver.VoiceController;

import app.main.SheetState;
import app.main.SheetStateHolder;

import app.resources2.AppResourceIds;

import app.routes.EventProcessor;

import network.HttpClient;

import navigation.Navigator;

import timers.TimerResult;
import timers.TimerScheduler;
import timer.WaitDialogController;

import status.StatusEvent;

import res.Ids;
import res.Layouts;
import res.Permissions;

import utils.ContextUtils;
import utils.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.android.material.progressindicator.n_2;
import com.priravik.driver.feature.commandinvoker.command.common.request.EventArgs;
import com.priravik.driver.feature.commandinvoker.command.order.complete.GetAddPricesCommand;
import com.priravik.driver.feature.commandinvoker.command.order.complete.SetAddPricesCommand;
import com.priravik.driver.feature.networkstate.ErrorsWidget;
import com.priravik.driver.service.DriverService;
import com.priravik.driver.ui.activities.MainActivity;
import com.priravik.remote.dto.ResponseWithVoiceUrl;
import com.priravik.remote.dto.update_ex.StatusDto;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class BaseActivity extends InjectableActivity
        implements SessionObserver, AppStateTracker.Listener, DialogHost {
    /**
     * Set true by inflateContent only after the layout was set without throwing, and set false
     * after a failure.
     */
    protected boolean contentReady;
    /**
     * Set in onDestroy and cleared at the end of initActivity; request callbacks check it and skip
     * all UI work once the screen is gone.
     */
    protected boolean destroyed;
    /**
     * Random tag created in initActivity; every command enqueued here carries it, and onStop
     * cancels all commands with this tag. It is null until initActivity runs, so enqueueCommand
     * needs initActivity to have run first.
     */
    private UUID requestId;
    /**
     * Looked up in onPostCreate; setLoading does nothing while it is null.
     */
    private n_2 progressIndicator;
    /**
     * Orientation last reported to analytics; while null, the first configuration change is always
     * reported.
     */
    private Integer lastOrientation = null;
    /**
     * Pending flags for the three request stages: drive, fetching add-prices and setting
     * add-prices. isAnyRequestPending ORs them, so the indicator is hidden only when all three are
     * clear.
     */
    private boolean priceLoading = false;
    private boolean payWaitActive = false;
    private boolean addPricesPending = false;
    /**
     * Raw list of WeakReference entries that must hold AlertDialogs because of the cast in
     * notifyWeakListeners; onDestroy dismisses those still alive.
     */
    protected final List weakListeners = new ArrayList();
    /**
     * Taken from the session in onSessionChanged and cleared in onSessionCleared;
     * flushPendingUpdates skips the flush while it is null.
     */
    protected Navigator navigator;

    /**
     * Created lazily on the first timer result and reused after that; dismissed on a null result
     * and in onStop.
     */
    private WaitDialogController waitDialogController = null;

    /**
     * Gates flushPendingUpdates; sentPending below records that a flush has been sent, and nothing
     * here resets it.
     */
    protected boolean notifyEnabled = true;

    protected boolean sentPending = false;

    /**
     * True between onStop and the next onStart; while it is set, onSessionChanged stores the
     * navigator but does not attach the session.
     */
    protected boolean stopped;

    /**
     * Obtained in initActivity from the application holder; onStart registers this activity as a
     * listener and onStop unregisters it.
     */
    private AppStateTracker appStateTracker;

    /**
     * Created only when inflateContent uses the wrapper layout with an errors frame; otherwise it
     * stays null, which is why onPause checks it.
     */
    private ErrorsWidget errorsWidget;

    /**
     * The screen's status codes (handleStatusCode) and the status events it emits for them, for
     * its subclasses to post into and observe.
     */
    protected final MutableEventSource<Integer> statusCodes = new MutableEventSource<>();
    protected final MutableEventSource<StatusEvent> statusEventBus = new MutableEventSource<>();

    private void observeStatusCode(Observer<Integer> observer) {
        statusCodes.observe(this, observer);
    }

    /**
     * Returns how many seconds the current mission pause has lasted. It returns 0 when the status
     * is not the first mission-pause type, when no start can be derived, when the clock is 0, or
     * when the clock is still before the start. Example: pauseStart 0, lastSync 1000 and now 1900
     * give a start of 1600 and a result of 300.
     */
    private long computeMissionPauseSeconds(StatusDto.TypeDto statusType, long currentTimeSeconds,
                                            long pauseStart, long lastSync) {
        if (statusType.isMissionPause1()) {
            // Without a known pause start, it is taken as 600 s after the last sync.
            if (pauseStart == 0L) {
                if (lastSync == 0L) {
                    // With neither value known the start stays 0, and the check below returns 0.
                    pauseStart = 0L;
                } else {
                    pauseStart = 600L + lastSync;
                }
            }
            // Example: now 1500 with a start of 1600 returns 0 rather than -100.
            if (currentTimeSeconds != 0L && pauseStart != 0L && currentTimeSeconds >= pauseStart) {
                return currentTimeSeconds - pauseStart;
            }
        }
        return 0L;
    }

    /**
     * Dismisses each dialog whose weak reference is still set; cleared references are skipped.
     */
    private void notifyWeakListeners() {
        for (WeakReference reference : (List<WeakReference>) weakListeners) {
            AlertDialogs listener = (AlertDialogs) reference.get();
            if (listener != null) {
                listener.dismiss();
            }
        }
    }

    /**
     * Empty hook that handleStateChange calls when the sheet collapses; subclasses may override
     * it.
     */
    public void onWaitSkipped() {
    }

    @Override
    public View getSnackbarAnchor() {
        // Returns null, so no anchor view is offered unless a subclass overrides this.
        return null;
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * Called from attachSession right after the session is attached. It does nothing while
     * notifications are disabled or while no navigator has been taken from a session.
     */
    @Override
    public void flushPendingUpdates() {
        if (notifyEnabled && navigator != null) {
            sentPending = true;
            navigator.flush();
        }
    }

    /**
     * Asks before driving when the pause has lasted at least a minute. The message shows whole
     * minutes rounded up, so 61 s shows 2. Confirm sends the drive request with the
     * wait-for-payment flag set, and decline sends it with the flag cleared. Neither path goes
     * through DriveWaitRequest, so no second paid-waiting offer follows.
     */
    private void showPaidWaitDialog(View targetView, long waitSeconds) {
        new AlertDialogs.Builder(this)
                .setTitle(AppResourceIds.paid_wait_title)
                .setMessage(getString(
                        AppResourceIds.paid_wait_message,
                        (int) Math.ceil(waitSeconds / 60.0)))
                .setPositiveButton(AppResourceIds.confirm)
                .setNegativeButton(AppResourceIds.decline)
                .onPositive(new Function0() {
                    @Override
                    public Unit invoke() {
                        enqueueCommand(
                                new DriveRequestCallback(
                                        SessionState.currentOrderId,
                                        true,
                                        getHttpClient()));
                        return null;
                    }
                })
                .onNegative(new Function0() {
                    @Override
                    public Unit invoke() {
                        enqueueCommand(
                                new DriveRequestCallback(
                                        SessionState.currentOrderId,
                                        getHttpClient()));
                        return null;
                    }
                })
                .show();
        // The view is enabled again as soon as the dialog is shown, not when it is answered.
        ViewUtils.setEnabled(targetView, true);
    }

    /**
     * Sends the drive request without the flag, carrying the pause length and the view, so the
     * response can offer paid waiting and re-enable the view.
     */
    private void sendDriveRequest(View targetView, long waitSeconds) {
        enqueueCommand(
                new DriveWaitRequest(
                        SessionState.currentOrderId,
                        getHttpClient(),
                        waitSeconds,
                        targetView));
    }

    /**
     * Drive command that marks the drive stage pending before it runs and clears it when the
     * response arrives. On success it tracks a "drive" event, and it plays the response's voice
     * URL whenever one is present.
     */
    private class DriveRequestCallback extends RequestCommand {
        public DriveRequestCallback(String orderId, boolean waitForAdditionalPayment, HttpClient httpClient) {
            super(orderId, waitForAdditionalPayment, httpClient);
        }

        public DriveRequestCallback(String orderId, HttpClient httpClient) {
            super(orderId, false, httpClient);
        }

        private void completeRequest(ResponseWithVoiceUrl response) {
            priceLoading = false;
            // Recomputes from all the flags instead of hiding the indicator, because an add-prices
            // stage may still be running.
            setLoading(isAnyRequestPending());
            if (response != null && !TextUtils.isEmpty(response.getVoiceUrl())) {
                ((VoiceController) voiceControllerProvider.get()).speakUrl(response.getVoiceUrl());
            }
        }

        @Override
        public void afterRequest(Object o, EventArgs eventArgs) {
            // Routes the untyped response through handleResponse, so subclasses only need to
            // override that method.
            handleResponse((ResponseWithVoiceUrl) o, eventArgs);
        }

        public void handleResponse(ResponseWithVoiceUrl response, EventArgs args) {
            // After onDestroy nothing is updated, not even the pending flag.
            if (!destroyed) {
                completeRequest(response);
                if (args.Success) {
                    trackEvent("drive");
                }
            }
        }

        @Override
        public boolean beforeRequest() {
            // The flag is set before the parent's own check decides whether to send.
            priceLoading = true;
            setLoading(true);
            return super.beforeRequest();
        }
    }
    /**
     * Drive request that may offer paid waiting after the common handling. The offer is triggered
     * either by the marker "ORDWAIT#" in the server message, optionally followed by minutes, or by
     * the locally measured pause alone when auto-assign is on. It keeps the view so the view can
     * be re-enabled when the offer is declined.
     */
    private class DriveWaitRequest extends DriveRequestCallback {
        final long waitSeconds;
        final View view;

        DriveWaitRequest(
                String orderId,
                HttpClient httpClient,
                long waitSeconds,
                View targetView) {
            super(orderId, httpClient);
            this.waitSeconds = waitSeconds;
            this.view = targetView;
        }

        @Override
        public void afterRequest(Object o, EventArgs args) {
            handleResponse((ResponseWithVoiceUrl) o, args);
        }

        @Override
        public void handleResponse(ResponseWithVoiceUrl response, EventArgs args) {
            // Runs the common completion first, so the drive flag is already cleared before any
            // dialog is shown.
            super.handleResponse(response, args);

            if (destroyed) {
                return;
            }

            if (args.Success && response != null) {
                String message = response.getMessage();
                int keywordIndex = message.indexOf("ORDWAIT#");

                // Example: with no marker, a 90 s pause and auto-assign on, this branch is
                // entered; with no marker and auto-assign off, the server message is shown as a
                // toast instead.
                if (keywordIndex >= 0 || (waitSeconds >= 60 && SessionState.autoAssign)) {
                    String waitValue = null;

                    // The value after the marker, if any, is the waiting time to offer.
                    if (keywordIndex >= 0) {
                        int startIndex = keywordIndex + "ORDWAIT#".length();
                        String message1 = response.getMessage();
                        if (startIndex < message1.length()) {
                            String extractedValue = message1.substring(startIndex).trim();
                            // An empty or "0" value is ignored, so the local pause decides
                            // instead.
                            if (!TextUtils.isEmpty(extractedValue) && !"0".equals(extractedValue)) {
                                waitValue = extractedValue;
                            }
                        }
                    }

                    // A marker with no usable value and a pause under 60 s ends at the
                    // no-paid-waiting toast.
                    if (waitValue != null || waitSeconds >= 60) {
                        ((Analytics) analyticsProvider.get()).send("sTard");
                        ((Analytics) analyticsProvider.get()).send("wPayWaiting");
                        // The server value wins; otherwise the pause is shown in minutes rounded
                        // up, e.g. 150 s gives "3".
                        String minutesText = waitValue != null
                                ? waitValue
                                : String.valueOf((int) Math.ceil(waitSeconds / 60.0));

                        // Confirming passes the minutes text to applyWaitPayment; declining only
                        // re-enables the view.
                        new AlertDialogs.Builder(BaseActivity.this)
                                .setTitle(AppResourceIds.pay_waiting_title)
                                .setMessage(getString(AppResourceIds.pay_waiting_message, minutesText))
                                .setPositiveButton(AppResourceIds.confirm)
                                .setNegativeButton(AppResourceIds.decline)
                                .onPositive(new WaitPaymentAction(this, minutesText))
                                .onNegative(new EnableViewAction(this))
                                .show();
                    } else {
                        ToastHelper.show(BaseActivity.this, getString(AppResourceIds.no_paid_waiting));
                    }
                } else {
                    ToastHelper.show(BaseActivity.this, response.getMessage());
                }
            } else {
                // On failure or a null response, the error text from the event args is shown as a
                // toast.
                showEventError(args);
            }
        }
    }
    /**
     * Decline handler for the paid-waiting offer; it re-enables the view held by the request.
     */
    private class EnableViewAction implements Function0 {
        final DriveWaitRequest owner;

        EnableViewAction(DriveWaitRequest owner) {
            this.owner = owner;
        }

        @Override
        public Unit invoke() {
            reenableView(owner.view);
            return null;
        }
    }
    /**
     * Confirming starts the add-price flow, with SessionState.currentOrderId as the order uid.
     */
    private class WaitPaymentAction implements Function0 {
        final DriveWaitRequest owner;
        final String minutes;

        WaitPaymentAction(DriveWaitRequest owner, String minutes) {
            this.owner = owner;
            this.minutes = minutes;
        }

        @Override
        public Unit invoke() {
            applyWaitPayment(minutes, SessionState.currentOrderId, owner.view);
            return null;
        }
    }
    /**
     * Lets one stage finish without hiding the indicator that another stage still needs.
     */
    private boolean isAnyRequestPending() {
        return payWaitActive || addPricesPending || priceLoading;
    }

    private void reenableView(View view) {
        if (view != null) {
            view.setEnabled(true);
        }
    }

    /**
     * Runs in two steps: GetAddPricesCommand fetches the current values, then SetAddPricesCommand
     * sends them back with the waiting minutes added to the first value. Without an order uid
     * nothing is sent; the flag is only cleared and the indicator recomputed.
     */
    private void applyWaitPayment(String minutes, String orderUid, View targetView) {
        if (TextUtils.isEmpty(orderUid)) {
            payWaitActive = false;
            setLoading(isAnyRequestPending());
        } else {
            ((Analytics) analyticsProvider.get()).send("bPayWaitinGo");

            enqueueCommand(new GetAddPricesCommand(orderUid, getHttpClient()) {
                @Override
                public boolean beforeRequest() {
                    payWaitActive = true;
                    setLoading(true);
                    return super.beforeRequest();
                }

                @Override
                public void afterRequest(List response, EventArgs args) {
                    // After destroy the flag is left as it is and nothing is shown.
                    if (destroyed) return;

                    // On failure the fetch stage is cleared, the view is re-enabled and the error
                    // is shown as a toast.
                    if (!args.Success || response == null) {
                        payWaitActive = false;
                        setLoading(isAnyRequestPending());
                        reenableView(targetView);
                        showEventError(args);
                        return;
                    }

                    // Once paid waiting is accepted, auto-assign is off, so a later offer needs
                    // the server marker.
                    SessionState.autoAssign = false;

                    // The response is read by position, and text that does not parse counts as 0.
                    // Example: minutes "5" and index 0 "120" give a total of 125. The values go to
                    // the command in the order total, index 2, index 1, index 3.
                    int firstValue = parseIntOrZero((String) response.get(0));

                    int totalPrice = parseIntOrZero(minutes) + firstValue;
                    int waitMinutes = parseIntOrZero((String) response.get(1));
                    int firstDistance = parseIntOrZero((String) response.get(2));
                    int secondDistance = parseIntOrZero((String) response.get(3));

                    SetAddPricesCommand command =
                            new SetAddPricesCommand(
                                    orderUid,
                                    totalPrice,
                                    firstDistance,
                                    waitMinutes,
                                    secondDistance,
                                    getHttpClient(),
                                    getToastController()) {

                                @Override
                                public boolean beforeRequest() {
                                    // Hands over from the fetch stage to the set stage in one
                                    // step, so the indicator stays on between them.
                                    payWaitActive = false;
                                    addPricesPending = true;
                                    setLoading(true);
                                    return super.beforeRequest();
                                }

                                @Override
                                public void afterRequest(String result, EventArgs args) {
                                    // The parent's handling runs first; then the set stage is
                                    // cleared and, on success, an app event refresh is requested.
                                    super.afterRequest(result, args);
                                    addPricesPending = false;
                                    setLoading(isAnyRequestPending());
                                    if (args.Success) {
                                        ((AppEvent) appEventProvider.get()).refresh();
                                    }
                                }
                            };
                    enqueueCommand(command);

                    // The view is enabled as soon as the second command is queued, before its
                    // answer arrives.
                    View view = targetView;
                    if (view != null) {
                        view.setEnabled(true);
                    }
                }
            });
        }
    }

    /**
     * Static check against the required permission set, so it can be used before an instance
     * exists.
     */
    public static boolean hasPermission(Context context) {
        return ContextUtils.hasPermissions(context, Permissions.REQUIRED);
    }

    /**
     * Binds the driver service only when it is not already running and the app-wide paused flag is
     * set; onStart calls this every time.
     */
    protected void startDriverServiceIfNeeded() {
        if (!appStateTracker.isServiceRunning() && DriverApplication.paused) {
            DriverService.bindToService(this, appStateTracker);
        }
    }

    /**
     * Treats null, empty and "0" alike; drive() uses this to detect that no order is active.
     */
    private boolean isEmptyValue(String value) {
        return TextUtils.isEmpty(value) || value.equals("0");
    }

    /**
     * Codes 5 and 15 both emit the same Changed event, and every other code is ignored.
     */
    private void handleStatusCode(Integer code) {
        if (code == 5) {
            statusEventBus.emit(StatusEvent.Changed.INSTANCE);
            return;
        }
        if (code == 15) {
            statusEventBus.emit(StatusEvent.Changed.INSTANCE);
        }
    }

    /**
     * A null result dismisses the dialog but keeps the controller for later results.
     */
    private void updateWaitDialog(TimerScheduler controller, TimerResult result) {
        if (waitDialogController == null) {
            waitDialogController = new WaitDialogController(this, controller);
        }
        if (result == null) {
            waitDialogController.dismiss();
            return;
        }

        waitDialogController.update(result);
    }

    /**
     * An expanded sheet opens the app update screen, and a collapsed sheet calls onWaitSkipped. A
     * null state or any other state does nothing.
     */
    private void handleStateChange(SheetState state) {
        if (state == null) {
            return;
        }
        if (state.isExpanded()) {
            showAppUpdate();
            return;
        }
        if (state.isCollapsed()) {
            onWaitSkipped();
        }
    }

    /**
     * A drive started by an event has no view, so drive gets null.
     */
    private void driveFromEvent(Unit ignored) {
        drive(null);
    }

    /**
     * Reports orientation only when it differs from the last known one; configuration changes that
     * keep the orientation are ignored.
     */
    private void onConfigChanged(Configuration configuration) {
        if (lastOrientation != null && lastOrientation == configuration.orientation) {
            return;
        }

        lastOrientation = configuration.orientation;
        saveOrientation();
    }

    @Override
    public View getContentView() {
        return findViewById(android.R.id.content);
    }

    /**
     * Null or non-numeric text becomes 0: "12" gives 12, while "12.5" or " 12" gives 0.
     */
    private int parseIntOrZero(String value) {
        if (value != null) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Tags each command with this screen's request id, so onStop can cancel them all at once.
     */
    public void enqueueCommand(Command command) {
        ((CommandInvoker) commandInvokerProvider.get()).enqueue(command, requestId.toString());
    }

    protected void trackEvent(String event) {
        ((AppEvent) appEventProvider.get()).track(event);
    }

    /**
     * onCreate passes this to initActivity; while it is true and DriverApplication.isMainProcess
     * is set, initActivity finishes the activity at once.
     */
    protected boolean allowsRecreation() {
        return true;
    }

    /**
     * Falls back to the default both when there is no intent and when the extra is absent.
     */
    protected boolean getBooleanExtraOr(String extraKey, boolean defValue) {
        if (getIntent() != null && getIntent().hasExtra(extraKey)) {
            return getIntent().getBooleanExtra(extraKey, defValue);
        }
        return defValue;
    }

    protected SettingsStore getSessionState() {
        return appStateTracker.getSession();
    }

    public ErrorsWidget getErrorsWidget() {
        return errorsWidget;
    }

    /**
     * Opens the fixed file "Preferences" in mode 0 (private), so every screen shares the same
     * file.
     */
    public SharedPreferences getPreferences() {
        return getSharedPreferences("Preferences", 0);
    }

    protected String getStringExtraOrNull(String extraKey) {
        if (getIntent() != null && getIntent().hasExtra(extraKey)) {
            return getIntent().getStringExtra(extraKey);
        }
        return null;
    }

    /**
     * Must run first in onCreate, because enqueueCommand, onStart and onStop use the request id
     * and state tracker it sets. The superclass onCreate is called from here, after EventProcessor
     * is set up and the id is created. When recreation is allowed and the main-process flag is
     * set, the activity finishes before orientation is restored and before destroyed is reset.
     */
    protected void initActivity(Bundle savedInstanceState, boolean isRecreateAllowed) {
        EventProcessor.init(this);

        requestId = UUID.randomUUID();

        super.onCreate(savedInstanceState);

        appStateTracker = ((ApplicationHolder) applicationHolderProvider.get()).getStateTracker();

        if (isRecreateAllowed && DriverApplication.isMainProcess) {
            finish();
            return;
        }

        if (savedInstanceState != null) {
            // If the restored orientation differs from the current one, the current one is stored
            // and reported to analytics.
            lastOrientation = savedInstanceState.getInt("last_orientation");
            Configuration configuration = getResources().getConfiguration();
            if (lastOrientation == null || lastOrientation != configuration.orientation) {
                lastOrientation = configuration.orientation;
                saveOrientation();
            }
        }
        destroyed = false;
    }

    /**
     * With the errors widget, the layout is inflated into the content frame of a wrapper layout
     * and the widget is created on that frame. Any throwable is caught and logged, and an
     * OutOfMemoryError also shows the out-of-memory text. On failure the error text is either
     * posted as an app event before the screen finishes, or only shown as a toast, depending on
     * closeActivityOnError.
     */
    protected boolean inflateContent(int layoutRes, boolean showErrorsWidget, boolean closeActivityOnError) {
        try {
            if (showErrorsWidget) {
                setContentView(Layouts.activity_with_errors);

                ViewGroup frameLayout = (ViewGroup) findViewById(Ids.content_frame);
                frameLayout.addView(LayoutInflater.from(this).inflate(layoutRes, null));
                errorsWidget = ErrorsWidget.create(frameLayout);
            } else {
                setContentView(layoutRes);
            }

            contentReady = true;
            return true;
        } catch (OutOfMemoryError throwable) {
            Logger.logError(throwable);
            // Follows the same route as the later error: posted as an event when the screen will
            // close, shown as a toast otherwise.
            showWaitingMessage(closeActivityOnError);
        } catch (Throwable throwable) {
            Logger.logError(throwable);
        }

        if (closeActivityOnError) {
            ((AppEvent) appEventProvider.get()).post(new UiMessage.Text(getString(AppResourceIds.screen_open_error)));
            finish();
        } else {
            ToastHelper.show(this, getString(AppResourceIds.screen_open_error));
        }

        contentReady = false;
        return false;
    }

    /**
     * Both wrappers close the screen on failure; this one also adds the errors widget every time.
     */
    protected boolean setContentLayout(int layoutRes) {
        return inflateContent(layoutRes, true, true);
    }

    protected boolean setContentLayoutWithWidget(int layoutRes, boolean withErrorsWidget) {
        return inflateContent(layoutRes, withErrorsWidget, true);
    }

    /**
     * Result -2 marks this exit for the caller; finishActivity sets no result.
     */
    public void cancelActivity() {
        setResult(-2);
        finish();
    }

    public void finishActivity() {
        finish();
    }

    @Override
    public void applyOverrideConfiguration(Configuration configuration) {
        Context baseContext = getBaseContext();

        if (configuration != null && baseContext != null) {
            int uiMode = configuration.uiMode;
            configuration.setTo(baseContext.getResources().getConfiguration());
            configuration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(configuration);
    }

    /**
     * Attaches this activity as observer and then flushes through the navigator when notifications
     * are on.
     */
    protected void attachSession(SettingsStore session) {
        session.attach(this);
        flushPendingUpdates();
    }

    /**
     * Safe to call from any thread, since the indicator change is posted to the UI thread; it does
     * nothing if the indicator was not found.
     */
    public void setLoading(boolean loading) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressIndicator == null) {
                    return;
                }
                if (loading) {
                    progressIndicator.q();
                } else {
                    progressIndicator.j();
                }
            }
        });
    }

    /**
     * Entry point for the drive action; with no active order it only shows a toast. Otherwise it
     * disables the view and measures the mission pause. It asks about paid waiting first only when
     * the pause is at least 60 s and orderUid is "1", and sends the request directly in every
     * other case. Example: a 45 s pause always goes straight to sendDriveRequest.
     */
    public void drive(View targetView) {
        if (isEmptyValue(SessionState.currentOrderId)) {
            ToastHelper.show(this, getString(AppResourceIds.no_active_order));
            return;
        }

        ViewUtils.setEnabled(targetView, false);

        StatusDto.TypeDto statusType = SessionState.statusType;
        long currentTimeSeconds = SessionState.getServerTimeSeconds();
        long pauseStart = SessionState.startTime;
        long lastSync = SessionState.lastSyncTime;

        long waitSeconds =
                computeMissionPauseSeconds(
                        statusType, currentTimeSeconds, pauseStart, lastSync);

        if (waitSeconds >= 60 && "1".equals(SessionState.orderUid)) {
            showPaidWaitDialog(targetView, waitSeconds);
        } else {
            sendDriveRequest(targetView, waitSeconds);
        }
    }

    /**
     * Toast form of showErrorDialog; nothing is posted as an event.
     */
    protected void showEventError(EventArgs args) {
        showErrorDialog(args, false);
    }

    /**
     * With saveForEvent the message is posted as an app message instead of shown as a toast.
     */
    protected void showErrorDialog(EventArgs args, boolean saveForEvent) {
        String errorMessage = args.getErrorMessage(this);

        if (saveForEvent) {
            ((AppEvent) appEventProvider.get()).post(new UiMessage.Text(errorMessage));
        } else {
            ToastHelper.show(this, errorMessage);
        }
    }

    public void showWaitingMessage(boolean saveForEvent) {
        String text = getString(AppResourceIds.out_of_memory);

        if (saveForEvent) {
            ((AppEvent) appEventProvider.get()).post(new UiMessage.Text(text));
        } else {
            ToastHelper.show(this, text);
        }
    }

    /**
     * Accepts null because onStop passes getSessionState(), which may have no session.
     */
    protected void detachSession(SettingsStore session) {
        if (session != null) {
            session.detach(this);
        }
    }

    public void showAppUpdate() {
        AppUpdater.show(this, false, true);
    }

    /**
     * Exit finishes normally, and Cancel also closes the screen, with result -2 through
     * cancelActivity.
     */
    public void showExitConfirmation() {
        new AlertDialogs.Builder(this)
                .setHeader(AppResourceIds.exit_confirmation)
                .setPositiveButton(AppResourceIds.exit)
                .onPositive(new Function0() {
                    @Override
                    public Unit invoke() {
                        finishActivity();
                        return null;
                    }
                })
                .setNegativeButton(AppResourceIds.cancel)
                .onNegative(new Function0() {
                    @Override
                    public Unit invoke() {
                        cancelActivity();
                        return null;
                    }
                })
                .showLocked();
    }

    /**
     * The navigator is stored even while stopped so that it is ready on resume; a null session is
     * ignored and the previous navigator is kept.
     */
    @Override
    public void onSessionChanged(SettingsStore session) {
        if (session == null) {
            return;
        }
        navigator = session.getNavigator();

        if (stopped) {
            // Activity is stopped; the session is attached again in onResume().
            return;
        }

        attachSession(session);
    }

    @Override
    public void onSessionCleared() {
        navigator = null;
    }

    /**
     * Location access gets the first chance at every result. Request 1 with RESULT_OK sends user
     * info, 222 launches the in-app review when the returned intent asks for it, 224 tracks a null
     * event, and any other code goes to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (locationAccess.handleResult(requestCode, resultCode)) {
            return;
        }
        if (requestCode != 1) {
            if (requestCode != 222) {
                if (requestCode != 224) {
                    super.onActivityResult(requestCode, resultCode, data);
                } else {
                    trackEvent(null);
                }
            } else {
                if (data != null && data.getBooleanExtra("extra_ask_for_app_review", false)) {
                    ((AppReviewDelegate) inAppReviewDelegate.get()).launch(this);
                }
            }
        } else {
            if (resultCode == RESULT_OK) {
                ((UserInfoAnalytics) userInfoAnalyticsProvider.get()).sendUserInfo();
            }
        }
    }

    /**
     * initActivity must come first, because later steps and lifecycle callbacks use what it sets.
     * A screen that is not allowed while the app is neither paused nor in the foreground restarts
     * the app and finishes before any observer is registered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initActivity(savedInstanceState, allowsRecreation());
        if (((ConfigurationApk) configurationApkProvider.get()).isFullscreen() && !ErrorHelper.isTablet(this)) {
            // Applied only in fullscreen builds on non-tablet devices.
            getWindow().getDecorView().setSystemUiVisibility(8208);
        }

        if (!DriverApplication.paused && !screenChecker.isAllowed(this) && !DriverApplication.foreground) {
            ((ApplicationHolder) applicationHolderProvider.get()).restartApp(this, true);
            finish();
            return;
        }

        observeStatusCode(this::handleStatusCode);

        TimerScheduler controller = (TimerScheduler) countDownControllerProvider.get();
        // Each timer result updates the shared wait dialog; the controller is captured so the
        // dialog can be created lazily.
        controller.getResults().observe(this, result -> updateWaitDialog(controller, result));

        // Only screens other than MainActivity follow the sheet state.
        if (!(this instanceof MainActivity)) {
            SheetStateHolder holder = (SheetStateHolder) mainScreenRouterProvider.get();
            holder.getState().j(this, state -> handleStateChange((SheetState) state));
        }

        ((ViewModelHolder) driveActionControllerProvider.get()).getViewModel().j(
                this, unit -> driveFromEvent((Unit) unit));

        addOnConfigurationChangedListener(this::onConfigChanged);
    }

    @Override
    protected void onDestroy() {
        // Set before dialogs are dismissed, so request callbacks that arrive after this skip their
        // UI work.
        destroyed = true;
        notifyWeakListeners();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is handled here; repeats from a held key go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The widget is null for screens inflated without it.
        if (getErrorsWidget() != null) {
            getErrorsWidget().dismiss();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Found only if the content layout has this id; otherwise it stays null and setLoading
        // does nothing.
        progressIndicator = (n_2) findViewById(Ids.progress_indicator);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaching here picks up a session that changed while the screen was stopped, since
        // onSessionChanged skips attaching then. This path sends no flush.
        SettingsStore session = appStateTracker.getSession();
        if (session != null) {
            session.attach(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // initActivity reads this back to report a rotation that happened across recreation.
        outState.putInt("last_orientation", getResources().getConfiguration().orientation);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cleared before registering with the tracker, so session changes from then on are
        // attached.
        stopped = false;
        appStateTracker.register(this);
        startDriverServiceIfNeeded();
        ((ScreenTracker) currentScreenRepositoryProvider.get()).onScreenStarted(getClass().getSimpleName());
    }

    @Override
    protected void onStop() {
        // Tears down in order: the wait dialog is dismissed, the listener unregistered and the
        // session detached. Then stopped is set and every command tagged with this screen's
        // request id is cancelled. Inactivity is reported only when the whole app has left the
        // foreground.
        WaitDialogController controller = this.waitDialogController;
        if (controller != null) {
            controller.dismiss();
        }
        appStateTracker.unregister(this);
        if (!DriverApplication.isAppInForeground()) {
            ((UserActivityTracker) userActivityProvider.get()).onInactive();
        }
        detachSession(getSessionState());
        stopped = true;
        ((CommandInvoker) commandInvokerProvider.get()).cancel(requestId.toString());
        super.onStop();
        ((ScreenTracker) currentScreenRepositoryProvider.get()).onScreenStopped(getClass().getSimpleName());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        attachContextWithLocale(newBase, false);
    }

    /**
     * Runs before the base context is attached, so applyOverrideConfiguration finds no base
     * context and passes the locale configuration through unchanged.
     */
    protected void attachContextWithLocale(Context newBase, boolean usesRTL) {
        Context context = LocaleUtils.localizedContext(newBase, !usesRTL);
        applyOverrideConfiguration(LocaleUtils.localeConfiguration);
        super.attachBaseContext(context);
        ActivityHooks.attach(this);
    }

    /**
     * Sends the "sTurn" event with the screen's simple class name and orientation "1" for
     * landscape, "0" otherwise.
     */
    private void saveOrientation() {
        Params params = Params.of("name", getClass().getSimpleName());
        if (ContextUtils.isLandscape(this)) {
            params.put("orientation", "1");
        } else {
            params.put("orientation", "0");
        }
        ((Analytics) analyticsProvider.get()).sendWithParams("sTurn", params);
    }

}
