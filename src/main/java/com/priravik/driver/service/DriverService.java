/*
 * Runs the driver's bound service. It polls the server on a repeating schedule, copies each update
 * response into the shared SessionState fields, and keeps a status notification in step with the
 * driver's status. onCreate injects dependencies, starts location updates, builds the order
 * handler and controller, and subscribes to app events; onBind schedules the first poll 500 ms
 * later. Each poll is an UpdateRequest whose hooks feed handleResponse, which applies status,
 * order, dialogs and overdue alerts, then reschedules if the server changed the period. The
 * attached screen is held weakly and decides whether alerts go out as notifications or toasts;
 * onDestroy cancels all scheduled requests and resets the statics.
 */
package com.priravik.driver.service;

import support.LocalBinder;

import platform.LocaleUtils;

import Bm.L_2;

import ui.PendingIntentFactory;

import app.ui.ToastHelper;

import base.BaseService;
import base.ServiceComponent;
import base.ActivityCallback;
import base.ServiceCallbacks;
import base.EventProcessor;

import network.HttpClient;

import kotlin.Unit;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.quararo.permission_wizard.Permission;
import com.priravik.driver.feature.commandinvoker.command.common.request.EventArgs;
import com.priravik.driver.feature.commandinvoker.command.order.actions.OrderAcceptCommand;
import com.priravik.driver.feature.notifications.NotificationHelper;
import com.priravik.remote.dto.push.PushMessage;
import com.priravik.remote.dto.push.PushMessageParams;
import com.priravik.remote.dto.update_ex.NotificationDto;
import com.priravik.remote.dto.update_ex.OrderInfoDto;
import com.priravik.remote.dto.update_ex.StatusDto;
import com.priravik.remote.dto.update_ex.UpdateExResponseDto;

import scheduler.ItemDetails;
import common.TimeSpan;
import scheduler.RequestCommand;

import app.routes.OrdersVisibilityPreferences;

import app.sound.NotificationType;
import app.sound.SoundsController;

import app.coroutine.ExceptionLoggingScope;
import app.coroutine.ScopeFactory;
import app.core.DriverApplication;
import app.core.SessionState;
import app.events.OrderUpdateHandler;
import timers.OrderTimerState;
import app.panel.ContactPanel;
import app.resources2.AppResourceIds;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import threading.UiHandler;

import orders.OrderController;
import orders.ServiceConfig;
import orders.ServiceContext;

import alerts.NotificationPoster;

import dialogs.DialogMapper;

import config.ConfigurationApk;

import orderinfo.OrderAddress;

import app.main.StatusTipManager;

import permissions.PermissionSettings;

public class DriverService extends BaseService implements ServiceCallbacks {

    /**
     * Class put into the bind intent by createIntent; set in the static initializer.
     */
    public static Class serviceClass;
    /**
     * Random id created in onCreate and used as the scheduler key for one-off commands, so
     * onDestroy can cancel them all with cancelAll.
     */
    private UUID serviceId;
    /**
     * Set in onDestroy; handleResponse ignores any response that arrives after it is set.
     */
    protected boolean destroyed;
    /**
     * Id of the repeating poll in the scheduler, or null when none is scheduled;
     * cancelUpdateCommand cancels it and clears it.
     */
    private UUID updateCommandId;
    /**
     * Poll period in ms, compared by refreshModeChanged with the session's request timeout;
     * sendUpdateRequest sets it to 0 so the next response sees a change and reschedules.
     */
    private int updatePeriod = 15000;
    /**
     * Generation counter bumped on each detach and in onDestroy, so a delayed background-mode
     * alert from an earlier detach sees a different value and does nothing.
     */
    private int requestCounter = 1;
    /**
     * Weak reference to the attached screen, null when no screen is attached; getActivity unwraps
     * it.
     */
    private WeakReference activityRef;
    private OrderController orderController;
    /**
     * Status label last shown in the status notification; handleResponse reposts only when
     * SessionState.statusLabel differs from it.
     */
    private String appBarTitle;
    private NotificationHelper notificationHelper;
    /**
     * True while the notification shows a title taken from a NotificationData rather than the
     * status label; while it holds, handleResponse does not replace the notification.
     */
    private boolean hasCustomTitle;
    private final ExceptionLoggingScope lifecycleHandler;
    /**
     * Set by postAlert when its alert should be replaced by the status notification once a screen
     * attaches.
     */
    private boolean hasPendingNotification;
    /**
     * Set by forceRefresh. A failed response then triggers a helper refresh, and rescheduling by
     * period is skipped for that response.
     */
    private boolean forceUpdate = false;
    /**
     * Order id last handled, kept across instances; "0" after initStatics and null when a response
     * had no order, so the next order always counts as new.
     */
    private static String lastOrderId;
    /**
     * Last status type seen by handleResponse; a change plays the status sound and resets the zone
     * flags.
     */
    private static StatusDto.TypeDto statusType;
    /** Hands each of the phone's location fixes to the Application, which filters and publishes them. */
    private final LocationListener locationListener = location -> ((app.shell.EventProcessor) getApplication()).onLocationChanged(location);

    /**
     * Puts the static and session flags back to their startup values; runs at class load and again
     * in onDestroy, so a new service instance starts from the same state.
     */
    private static void initStatics() {
        lastOrderId = "0";
        SessionState.ignoreLocation = false;
        SessionState.alarmSent = false;
        SessionState.orderId = -1;
        statusType = StatusDto.TypeDto.IN_HOME;
    }

    static {
        initStatics();
        serviceClass = DriverService.class;
    }

    public DriverService() {
        // Creates the coroutine scope for this service; onCreate starts it and onDestroy cancels
        // it.
        lifecycleHandler = ScopeFactory.createScope(this, null);
    }

    /**
     * One poll of the update endpoint. scheduleUpdate runs it repeatedly with a null source, and
     * sendUpdateRequest enqueues it once with a source type. Its hooks build the parameters from
     * the source, gate the call, and pass the typed response to handleResponse.
     */
    private class UpdateRequest extends EventProcessor {

        private final String source;

        public UpdateRequest(String source, HttpClient httpClient) {
            super(httpClient);

            this.source = source;
        }

        @Override
        public Map<String, Object> buildParams() {
            return DriverService.this.createUpdateParams(source);
        }

        @Override
        public void afterRequest(Object data, EventArgs e) {
            handleResponse((UpdateExResponseDto) data, e);
        }

        @Override
        public boolean beforeRequest() {
            // checkMissionPause runs on every attempt; the hook then returns false while the
            // screen is marked locked by the background-mode path in onActivityDetached.
            orderUpdateHandler.checkMissionPause();
            return !DriverApplication.screenLocked;
        }

        /**
         * Copies the session's request timeout into updatePeriod and reports whether it differed.
         * Example: updatePeriod 15000 and timeout 30000 give true, and handleResponse reschedules
         * at 30000.
         */
        private boolean refreshModeChanged() {
            int oldMode = updatePeriod;
            updatePeriod = SessionState.getRequestTimeoutMs();
            return oldMode != updatePeriod;
        }

        /**
         * Offer mode holds when the order is accepted, or when the status is neither any mission
         * start nor courier set. Outside offer mode, and with a known SessionState.orderId (not
         * -1), the auto-cancel timer is removed and an accept command is enqueued. When that
         * command succeeds in the foreground, it also expands the bottom sheet.
         */
        private void updateAcceptedState(OrderInfoDto orderDto) {
            boolean isOfferMode = orderDto.isAccepted() || (!SessionState.statusType.isAnyMissionStart() && !SessionState.statusType.isCourierSet());
            // Only the switch into offer mode lets the looping assignment sound end, not every
            // response that stays in it.
            if (SessionState.isOffline != isOfferMode && isOfferMode)
                soundsController.get().playOnce(NotificationType.OrderAssigned);
            // Stored after the sound check, because the check compares the previous value with the
            // new one.
            SessionState.isOffline = isOfferMode;
            final long orderId = SessionState.orderId;
            if (!isOfferMode && orderId >= 0) {
                autoCancelTimerRemoverProvider.get().remove();
                OrderAcceptCommand processor = new OrderAcceptCommand(SessionState.currentOrderId, orderId, orderActionsInvokerProvider.get(), soundsController.get(),
                        unitEventTriggerProvider.get(), appEvent.get(), eventChannelsProvider.get(), httpClientProvider.get()) {

                    @Override
                    public void afterRequest(String e, EventArgs args) {
                        super.afterRequest(e, args);
                        if (args.Success && DriverApplication.isAppInForeground()) {
                            sheetStateProvider.get().expand();
                        }
                    }
                };
                orderActionsInvokerProvider.get().enqueue(processor);
            }
        }

        /**
         * Applies one update response in a fixed order: server time, server notification, dialogs,
         * status, order, overdue alerts, notification title, rescheduling, then the order update
         * handler. A response with no order resets all order state. A failed or empty response
         * only triggers a refresh when one was forced.
         */
        public void handleResponse(UpdateExResponseDto dto, EventArgs e) {
            if (!destroyed) {
                if (e.Success && dto != null) {
                    // The server's clock, as of the moment its reply arrived: the timers count on it.
                    if (dto.getServerTime() != 0) {
                        SessionState.loginServerTime.set(new TimeSpan(dto.getServerTime(), TimeUnit.MILLISECONDS),
                                new TimeSpan(SystemClock.elapsedRealtime(), TimeUnit.MILLISECONDS));
                    }
                    showNotificationDto(dto.getNotification());
                    forceUpdate = false;
                    // Each successful response resets the accuracy threshold to 0.
                    SessionState.accuracyThreshold = 0;
                    DialogMapper dialogMapper = dialogMapperProvider().get();
                    // Dialogs become PushMessages. If there are several and no screen is attached,
                    // one summary notification and one message sound stand in for them, but each
                    // message is still handed to the order controller.
                    if (!dto.getDialogs().isEmpty()) {
                        List<PushMessage> messages = dto.getDialogs().stream().map(dialogMapper::map).collect(Collectors.toList());
                        ActivityCallback activity = getActivity();
                        if (messages.size() > 1 && activity == null) {
                            String title = getString(AppResourceIds.newMessagesTitle);
                            String subtitle = getString(AppResourceIds.newMessagesText);
                            NotificationData data = new NotificationData(title, subtitle);
                            postAlert(data, true);
                            soundsController.get().play(NotificationType.Message, false);
                        }
                        for (PushMessage msg : messages) {
                            // An OFFER with a real order id (not "0") and non-empty text gets a
                            // ttl of 30 and the offer title; missing params are created first so
                            // withTtl has an object to work on.
                            if ("OFFER".equals(msg.getType())) {
                                String orderId = msg.getOrderId();
                                String text = msg.getMessage();
                                if (!"0".equals(orderId) && !TextUtils.isEmpty(text)) {
                                    PushMessageParams params = msg.getParams();
                                    if (params == null) {
                                        params = new PushMessageParams();
                                    }
                                    msg.setParams(params.withTtl(30));
                                    msg.setTitle(getString(AppResourceIds.offerTitle));
                                }
                            }
                            orderController.process(msg);
                        }
                    }

                    StatusDto newStatus = dto.getStatus();
                    boolean updateLabel = false;
                    boolean zoneFlagsReset = false;
                    if (newStatus != null) {
                        SessionState.currentStatus = newStatus;
                        SessionState.statusType = newStatus.getType();
                        SessionState.statusLabel = newStatus.getAppBarString();
                        SessionState.ensureStatusLabel(DriverService.this);
                        // Swaps the hyphen for the Unicode minus sign U+2212, so "-150" shows as
                        // "−150"; a null balance leaves the label null.
                        SessionState.costLabel = newStatus.getBalance() != null ? newStatus.getBalance().replace('-', '\u2212') : null;
                        SessionState.driverStateValue = newStatus.getPanicState();
                        SessionState.locationMode = newStatus.getAutoSetStatus();
                        SessionState.setRequestTimeoutMs(newStatus.getUpdatePeriod());

                        // A NONE type never counts as a change. Otherwise any type unlike the
                        // stored one sets autoAssign, marks the label for recording, clears the
                        // reached flags (remembering that it did), and plays the status sound
                        // once.
                        if (!newStatus.getType().isNone() && !newStatus.getType().equals(statusType)) {
                            SessionState.autoAssign = true;
                            updateLabel = true;
                            if (SessionState.completeReached || SessionState.inplaceReached) {
                                SessionState.completeReached = false;
                                SessionState.inplaceReached = false;
                                zoneFlagsReset = true;
                            }
                            statusType = newStatus.getType();
                            soundsController.get().play(NotificationType.StatusChanged, false);
                        }

                        SessionState.progressPanel = newStatus.getProgressStatusPanel();

                        if (zoneFlagsReset) {
                            // update zone state
                            DriverApplication.updateZoneFlagsIfValid(orderState, settingsStore);
                        }
                        // During the mission-do statuses the order's start date is blanked; the
                        // copy returned by changeOrderDateStart replaces dto for the rest of the
                        // method.
                        if (newStatus.getType().isMissionDo() || newStatus.getType().isMissionDoWaiting()) {
                            OrderInfoDto orderDto = dto.getOrderInfo();
                            if (orderDto != null) {
                                dto = dto.changeOrderDateStart("");
                            }
                        }
                    }

                    OrderInfoDto orderDto = dto.getOrderInfo();
                    boolean isActiveMode = true;
                    // The order state receives the order info even when it is null, which clears
                    // it.
                    orderState.setOrderInfo(orderDto);

                    if (orderDto != null) {
                        SessionState.hasOrder = true;
                        String orderId = String.valueOf(orderDto.getOrderId());
                        SessionState.currentOrderId = orderId;
                        SessionState.tariffTypeCode = orderDto.getTariffTypeCode();
                        // Trims the order text and turns each "->" into the arrow U+279E, so "A ->
                        // B" becomes "A ➞ B".
                        SessionState.orderText = orderDto.getOrderText().trim().replace("->", "\u279e");
                        SessionState.orderDriverSetDate = orderDto.getOrderDriverSetDate();
                        SessionState.orderDeadline = orderDto.getOrderDeadline();
                        SessionState.editFeedTimeDisabled = orderDto.isEditFeedTimeDisabled();
                        long driverStartDate = orderDto.getOrderWaitStartDate();
                        SessionState.lastSyncTime = driverStartDate;
                        // Start time is 0 without a wait start. Otherwise it is the wait end when
                        // that is set and not before the start, else start plus 600 (10 × 60).
                        // Example: start 1000 and end 0 give 1600; start 1000 and end 1200 give
                        // 1200.
                        if (driverStartDate == 0) {
                            SessionState.startTime = 0;
                        } else {
                            long paymentDate = orderDto.getOrderWaitEndTime();
                            if (paymentDate != 0 && paymentDate >= driverStartDate) {
                                SessionState.startTime = paymentDate;
                            } else {
                                SessionState.startTime = driverStartDate + 10 * 60;
                            }
                        }
                        updateAcceptedState(orderDto);
                        SessionState.orderUid = orderDto.getOrderType();
                        String oldOrderVersion = SessionState.orderVersion;
                        String newOrderVersion = SessionState.orderVersion = orderDto.getOrderVersion();
                        SessionState.orderCount = orderDto.getMinRadius();
                        SessionState.pendingRequests = orderDto.getMinWindow();
                        SessionState.currentLocation = orderDto.getClientLocation();
                        SessionState.cancelCode = orderDto.getOffroadError();
                        SessionState.showHints = orderDto.isArrivalTimeEditable();
                        SessionState.nextUpdateTime = orderDto.getArrivalTimeIsLong();
                        // The zone list is replaced only when the order id or its version changed,
                        // and only by a non-null address list; a null list keeps the old zones.
                        if (!orderId.equals(lastOrderId) || !Objects.equals(newOrderVersion, oldOrderVersion)) {
                            List<OrderAddress> addresses = orderDto.getAddresses();
                            if (addresses != null) {
                                SessionState.zoneList = addresses;
                            }
                        }
                        // A new order id resets the per-order flags and times. For a real order it
                        // expands the sheet in the foreground, and an unaccepted order at mission
                        // start is re-read from the repository and processed.
                        if (!orderId.equals(lastOrderId)) {
                            lastOrderId = orderId;
                            SessionState.orderId = -1;
                            SessionState.lastServerTime = Long.MIN_VALUE;
                            SessionState.alarmSent = false;
                            SessionState.inplaceReached = false;
                            SessionState.completeReached = false;
                            SessionState.autoAssign = true;
                            DriverApplication.updateZoneFlagsIfValid(orderState, settingsStore);
                            SessionState.ignoreLocation = false;
                            if (!orderId.equals("0")) {
                                if (DriverApplication.isAppInForeground()) {
                                    sheetStateProvider.get().expand();
                                }
                                if (newStatus != null && newStatus.getType().isMissionStart() && (!orderDto.isAccepted())) {
                                    orderController.process(orderRepository.findById(orderId));
                                }
                            }
                        }
                        // Outside mission start, courier set and delivery statuses, playOnce is
                        // called for the driver-late sound.
                        if (newStatus != null && !newStatus.getType().isMissionStart() && !newStatus.getType().isCourierSet()
                                && !newStatus.getType().isDeliveryStatus()) {
                            soundsController.get().playOnce(NotificationType.DriverLate);
                        }
                    } else {
                        // No order in the response: every order field goes back to its idle
                        // default. isActiveMode is cleared so no overdue alert fires, and playOnce
                        // is called for the four order sounds.
                        StatusTipManager.INSTANCE.reset();
                        OrderTimerState.lastShownId = -1;
                        ContactPanel.firstShow = true;
                        lastOrderId = null;
                        SessionState.hasOrder = false;
                        SessionState.currentOrderId = "0";
                        SessionState.tariffTypeCode = "";
                        SessionState.orderText = "";
                        SessionState.orderDriverSetDate = 0;
                        SessionState.orderDeadline = 0;
                        SessionState.isOffline = false;
                        SessionState.orderId = -1;
                        SessionState.orderUid = null;
                        SessionState.orderVersion = null;
                        SessionState.inplaceReached = false;
                        SessionState.completeReached = false;
                        SessionState.orderCount = 0;
                        SessionState.pendingRequests = 0;
                        SessionState.currentLocation = null;
                        SessionState.cancelCode = -1;
                        SessionState.zoneList = null;
                        SessionState.soundEnabled = true;
                        SessionState.showHints = true;
                        SessionState.showZones = false;
                        SessionState.nextUpdateTime = Long.MAX_VALUE;
                        isActiveMode = false;
                        SoundsController sc = soundsController.get();
                        sc.playOnce(NotificationType.DriverLate);
                        sc.playOnce(NotificationType.ClientLate);
                        sc.playOnce(NotificationType.OrderNotAccepted);
                        sc.playOnce(NotificationType.OrderAssigned);
                    }

                    // updateLabel is only set when newStatus was non-null, so the type read here
                    // is the changed one.
                    if (updateLabel && !newStatus.getType().isNone()) {
                        statusTracker.record(newStatus.getType());
                    }

                    // Falls back to the status stored earlier when this response carried none, so
                    // the overdue checks still run.
                    newStatus = SessionState.currentStatus;

                    // Overdue alerts for orders that are not shared intercity, posted only when no
                    // screen is attached and the policy allows them. Example: server time 1000 s
                    // past deadline 900 at mission start raises the arrival or delivery alert
                    // unless auto arrival time is on. During the first pause, passing startTime
                    // raises the wait-expired alert.
                    if (isActiveMode && newStatus != null && !newStatus.getBehaviour().isSharedIntercity()) {
                        if (newStatus.getType().isAnyMissionStart() || newStatus.getType().isCourierSet()) {
                            long currentTime = SessionState.getServerTimeSeconds();
                            long sourceTime = SessionState.orderDeadline;
                            if (currentTime != 0 && sourceTime != 0 && currentTime > sourceTime) {
                                if (arrivalPolicyProvider.get().isArrivalAlertEnabled()) {
                                    if (getActivity() == null) {
                                        int title = AppResourceIds.arrivalOverdue;
                                        if (newStatus.getType().isDeliveryStatus() || newStatus.isDeliveryOrderStart()) {
                                            title = AppResourceIds.deliveryOverdue;
                                        }
                                        if (orderDto != null && !orderDto.isAutoArrivalTimeEnabled()) {
                                            NotificationData data = new NotificationData(getString(title));
                                            postAlert(data, true);
                                        }
                                    }
                                }
                            }
                        } else if (newStatus.getType().isMissionPause1()) {
                            long currentTime = SessionState.getServerTimeSeconds();
                            long sourceTime = SessionState.startTime;
                            if (currentTime != 0 && sourceTime != 0 && currentTime > sourceTime) {
                                if (arrivalPolicyProvider.get().isPauseAlertEnabled()) {
                                    if (getActivity() == null) {
                                        NotificationData data = new NotificationData(getString(AppResourceIds.waitTimeExpired));
                                        postAlert(data, true);
                                    }
                                }
                            }
                        }
                    }

                } else {
                    // With forceUpdate still set after a failure, the helper refresh runs, and the
                    // rescheduling check below is skipped because forceUpdate short-circuits it.
                    if (forceUpdate) {
                        serviceHelperProvider.get().refresh(getApplicationContext(), true);
                    }
                }

                // A custom-titled alert stays up until a screen attaches or a status notification
                // replaces it.
                if (!hasCustomTitle && SessionState.statusLabel != null) {
                    if (!SessionState.statusLabel.equals(appBarTitle)) {
                        showStatusNotification();
                    }
                }
                if (!forceUpdate && refreshModeChanged()) {
                    scheduleUpdate(SessionState.getRequestTimeoutMs());
                }
                forceUpdate = false;
                // Reads the field once, because onDestroy sets it to null, so the check and the
                // call see the same value.
                OrderUpdateHandler orderHandler = orderUpdateHandler;
                if (orderHandler != null) {
                    orderHandler.applyUpdate(dto, e);
                }
            }
        }
    }

    private Map<String, Object> createUpdateParams(String source) {
        return updateParamsFactoryProvider.get().create(this, source);
    }

    /**
     * Replaces any existing repeating poll. The period is updatePeriod but at least 1000 ms, so
     * after sendUpdateRequest sets it to 0 the poll repeats every 1000 ms until a response
     * reschedules it.
     */
    private void scheduleUpdate(long initialDelay) {
        cancelUpdateCommand();

        RequestCommand cmd = new UpdateRequest(null, httpClientProvider.get());
        ItemDetails.HideOrderState details = new ItemDetails.HideOrderState(
                new TimeSpan(Math.max(updatePeriod, 1000), TimeUnit.MILLISECONDS),
                new TimeSpan(initialDelay, TimeUnit.MILLISECONDS)
        );
        updateCommandId = requestSchedulerProvider.get().schedule(cmd, "update_command", details, true);
    }

    /**
     * Event adapter: the payload is ignored and the helper service is started.
     */
    private void refreshOnEvent(Unit ignored) {
        initProxyService();
    }

    private void refreshNotification(Unit unit) {
        showStatusNotification();
    }

    /**
     * Unbinds through the application context, matching bindToService; any exception, such as for
     * a connection that is not bound, is swallowed.
     */
    public static void unbindFromService(Context context, ServiceConnection serviceConnection) {
        try {
            Context applicationContext = context.getApplicationContext();
            applicationContext.unbindService(serviceConnection);
        } catch (Exception ignored) {
        }
    }

    /**
     * Binds with BIND_AUTO_CREATE through the application context and sets playServicesChecked,
     * without which onCreate stops the service at once; exceptions are swallowed.
     */
    public static void bindToService(Context context, ServiceConnection serviceConnection) {
        try {
            Context applicationContext = context.getApplicationContext();
            applicationContext.bindService(createIntent(context), serviceConnection, BIND_AUTO_CREATE);
            DriverApplication.playServicesChecked = true;
        } catch (Exception ignored) {
        }
    }

    private static Intent createIntent(Context context) {
        return new Intent(context, serviceClass);
    }

    public L_2 getLifecycleHelper() {
        return lifecycleHandler;
    }

    private void cancelUpdateCommand() {
        if (updateCommandId != null) {
            requestSchedulerProvider.get().cancel(updateCommandId);
            updateCommandId = null;
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context in a localized one, so every getString in this service uses the
        // app's chosen locale.
        super.attachBaseContext(LocaleUtils.localizedContext(base, true));
    }

    /**
     * Records the delayed flag before the permission gate. From UPSIDE_DOWN_CAKE on, a missing
     * notification permission drops the alert. The alert reuses notification id 8, the status
     * notification's id, so it replaces the status notification until showStatusNotification puts
     * it back.
     */
    private void postAlert(final NotificationData notificationData, boolean delayed) {
        hasPendingNotification = delayed;
        Permission permission = Permission.create();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !permission.isGranted(this))
            return;

        {
            String title = null;
            if (!TextUtils.isEmpty(notificationData.getTitle())) {
                title = notificationData.getTitle();
            }
            notificationHelper.showWithSubtitle(this, 8, resolveTitle(notificationData), title, createPendingIntent(), notificationData.getSubtitle(), notificationData.getTag());
        }
    }

    /**
     * A server notification is shown only when both its title and content are non-empty; otherwise
     * the status notification is refreshed instead.
     */
    private void showNotificationDto(NotificationDto dto) {
        if (dto != null && !TextUtils.isEmpty(dto.getTitle()) && !TextUtils.isEmpty(dto.getContent())) {
            NotificationData data = new NotificationData(null, dto.getTitle(), dto.getContent());
            postAlert(data, false);
        } else {
            showStatusNotification();
        }
    }

    /**
     * Keys the command by serviceId, so it needs onCreate to have run, and onDestroy can drop it
     * with cancelAll.
     */
    private void enqueueCommand(RequestCommand cmd) {
        requestSchedulerProvider.get().enqueue(cmd, serviceId.toString());
    }

    /**
     * Runs one poll at once instead of waiting for the schedule. The repeating poll is cancelled
     * and updatePeriod zeroed, so the response handler sees a period change and schedules the
     * repeating poll again.
     */
    private void sendUpdateRequest(String type) {
        updatePeriod = 0;
        cancelUpdateCommand();
        RequestCommand cmd = new UpdateRequest(type, httpClientProvider.get());
        enqueueCommand(cmd);
    }

    /**
     * Immutable holder for one alert: optional tag, title and subtitle. The shorter constructors
     * leave the missing fields null.
     */
    private static class NotificationData {

        private final String tag;
        private final String title;
        private final String subtitle;

        NotificationData(String title) {
            this(title, null);
        }

        NotificationData(String title, String subtitle) {
            this(null, title, subtitle);
        }

        NotificationData(String tag, String title, String subtitle) {
            this.tag = tag;
            this.title = title;
            this.subtitle = subtitle;
        }

        String getSubtitle() {
            return subtitle;
        }

        String getTitle() {
            return title;
        }

        String getTag() {
            return tag;
        }
    }

    private void forceRefresh() {
        // Setting forceUpdate before sending makes a failure call the helper refresh in
        // handleResponse.
        forceUpdate = true;
        sendUpdateRequest(null);
    }

    /**
     * An explicit title wins and marks the notification as custom. Otherwise the status label is
     * shown and remembered in appBarTitle, or the default title is used when the label is empty.
     */
    private String resolveTitle(NotificationData notificationData) {
        if (!TextUtils.isEmpty(notificationData.getTitle())) {
            hasCustomTitle = true;
            appBarTitle = null;
            return notificationData.getTitle();
        }
        hasCustomTitle = false;
        if (TextUtils.isEmpty(SessionState.statusLabel)) {
            appBarTitle = null;
            return getString(AppResourceIds.defaultStatusTitle);
        } else {
            return appBarTitle = SessionState.statusLabel;
        }
    }

    private PendingIntent createPendingIntent() {
        return PendingIntentFactory.create(this, null, 1);
    }

    @Override
    public void showStatusNotification() {
        // Same permission gate as postAlert; the flags below are only cleared once the
        // notification is actually posted.
        Permission permission = Permission.create();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !permission.isGranted(this))
            return;

        hasPendingNotification = false;
        hasCustomTitle = false;
        String text = TextUtils.isEmpty(SessionState.statusLabel) ? null : SessionState.statusLabel;
        if (text != null) {
            appBarTitle = text;
        } else {
            appBarTitle = null;
            text = getString(AppResourceIds.defaultStatusTitle);
        }
        notificationHelper.show(this, 8, text, null, createPendingIntent());
    }

    /**
     * Only the screen currently held can detach. In a process other than the main one, a delayed
     * check runs after 1000 ms: if still no screen is attached and the status is IN_HOME, it marks
     * the screen locked, which stops polls in beforeRequest, and posts a background-mode alert
     * with the status label.
     */
    @Override
    public void onActivityDetached(ActivityCallback screen) {
        if (screen != null && getActivity() == screen) {
            activityRef = null;
            if (!DriverApplication.isMainProcess) {
                // Example: this detach makes the counter 5; if another detach or onDestroy raises
                // it to 6 within the second, this runnable sees 5 ≠ 6 and exits.
                final int c = ++requestCounter;
                // runs only if no other detach happened and no activity came back in the meantime
                UiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (c == requestCounter) {
                            if (getActivity() == null && StatusDto.TypeDto.IN_HOME.equals(SessionState.statusType)) {
                                DriverApplication.screenLocked = true;
                                String text = getString(AppResourceIds.backgroundModeTitle);
                                if (!TextUtils.isEmpty(SessionState.statusLabel)) {
                                    text += " (" + SessionState.statusLabel + ")";
                                }
                                NotificationData data = new NotificationData(text);
                                postAlert(data, false);
                            }
                        }
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void onActivityAttached(ActivityCallback screen) {
        // A null screen just clears the reference.
        if (screen == null) {
            activityRef = null;
            return;
        }
        // Leaving the locked state restores the status notification, and a pending alert is
        // replaced the same way.
        if (DriverApplication.screenLocked) {
            DriverApplication.screenLocked = false;
            showStatusNotification();
        }
        if (hasPendingNotification) {
            showStatusNotification();
        }
        activityRef = new WeakReference<>(screen);

        appEvent.get().notifyAttached();
    }

    public ActivityCallback getActivity() {
        return activityRef == null ? null : (ActivityCallback) activityRef.get();
    }

    @Override
    public OrderController getController() {
        return orderController;
    }

    /**
     * Each bind schedules a poll 500 ms later and replaces any earlier schedule; a new LocalBinder
     * is returned on every call.
     */
    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        scheduleUpdate(500);
        return new LocalBinder(this);
    }

    @Override
    public void onCreate() {
        ((ServiceComponent) OrdersVisibilityPreferences.findComponent(this)).inject(this);
        super.onCreate();
        lifecycleHandler.start();
        requestLocationUpdates();

        orderUpdateHandler = orderUpdateHandlerFactoryProvider.get().create(lifecycleHandler);
        ServiceConfig serviceConfig = serviceConfigFactory.create(this);
        ServiceContext serviceContext = serviceContextFactory.create(this);
        orderController = orderControllerFactory.create(this, serviceConfig, serviceContext);

        // The app-wide event streams drive the service: update requests, push messages, refresh
        // signals, helper restarts and toast messages, all tied to this service's lifecycle.
        appEvent.get().getUpdateRequests().observe(this, value -> sendUpdateRequest((String) value));
        appEvent.get().getPushMessages().observe(this, value -> handlePushMessage((PushMessage) value));
        appEvent.get().getRefreshSignals().observe(this, value -> onRefreshSignal((String) value));
        appEvent.get().getRefreshEvents().observe(this, value -> refreshOnEvent((Unit) value));
        appEvent.get().getShowMessages().observe(this, value -> postShowMessage((String) value));
        unitEventTriggerProvider.get().getEvent()
                .observe(this, value -> refreshNotification((Unit) value));

        this.serviceId = UUID.randomUUID();

        notificationHelper = new NotificationHelper(this);

        // Without a prior bindToService the service clears its notifications and stops itself.
        if (!DriverApplication.playServicesChecked) {
            notificationHelper.cancelAll();
            stopForeground(true);
            stopSelf();
            return;
        }

        // Posts the status notification and clears any locked state left over from an earlier run.
        showStatusNotification();
        DriverApplication.screenLocked = false;
    }

    /**
     * Asks the phone's location service for fixes from its GPS and network providers, at the
     * session's location interval, while the driver lets the app have the precise location (the
     * main screen asks for it).
     */
    private void requestLocationUpdates() {
        LocationManager locationManager = getApplicationContext().getSystemService(LocationManager.class);
        if (locationManager == null || !PermissionSettings.isGranted(PermissionSettings.LOCATION, this)) {
            return;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.getAllProviders().contains(provider)) {
                // A minimum distance of 0 means fixes come on time alone; callbacks arrive on the
                // main looper.
                locationManager.requestLocationUpdates(provider, SessionState.getLocationIntervalMs(), 0f, locationListener, Looper.getMainLooper());
            }
        }
    }

    /**
     * The signal's text is ignored; every signal forces a full refresh.
     */
    private void onRefreshSignal(String signal) {
        forceRefresh();
    }

    @Override
    public void onDestroy() {
        // Cleared first, so a response still in flight skips applyUpdate; destroyed then blocks
        // handleResponse entirely.
        orderUpdateHandler = null;
        lifecycleHandler.cancel();
        getApplicationContext().getSystemService(LocationManager.class).removeUpdates(locationListener);
        destroyed = true;
        // Resets the statics for the next instance.
        initStatics();
        stopForeground(true);
        notificationHelper.cancelAll();
        hasCustomTitle = false;
        appBarTitle = null;
        activityRef = null;
        DriverApplication.screenLocked = false;

        // Invalidates any pending delayed background-mode check.
        requestCounter++;

        cancelUpdateCommand();
        // Cancels both the repeating poll and every one-off command keyed by this instance.
        requestSchedulerProvider.get().cancelAll(serviceId.toString());

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // START_NOT_STICKY: after the system kills the service it is not restarted with a null
        // intent.
        return START_NOT_STICKY;
    }

    /**
     * When the configuration is enabled, returns the profile name, or the default name when that
     * is empty; otherwise null, which leaves notification text without a prefix.
     */
    protected String getAppBarText() {
        if (ConfigurationApk.Companion.getInstance().isEnabled()) {
            return TextUtils.isEmpty(profileProvider.get().getName()) ? getString(AppResourceIds.defaultProfileName) : profileProvider.get().getName();
        }
        return null;
    }

    private void initProxyService() {
        serviceHelperProvider.get().start(getApplicationContext());
    }

    /**
     * Null push messages are ignored.
     */
    private void handlePushMessage(PushMessage msg) {
        if (msg != null) {
            orderController.process(msg);
        }
    }

    /**
     * Waits 150 ms on the UI thread before choosing between a toast and a notification.
     */
    private void postShowMessage(String message) {
        UiHandler.postDelayed(() -> showMessageInActivity(message), 150);
    }

    /**
     * A toast is used only when the app is in the foreground and a screen is attached; otherwise
     * the message becomes a notification.
     */
    private void showMessageInActivity(String message) {
        Activity activity = (Activity) getActivity();
        if (DriverApplication.isAppInForeground() && activity != null) {
            ToastHelper.show(activity, message);
        } else {
            showNotification(message, true);
        }
    }

    /**
     * Silent mode drops the message. A non-empty app-bar text prefixes it, so "Anna" and "Hi"
     * become "Anna:\n\nHi".
     */
    private void showNotification(String message, boolean normalNotification) {
        if (SessionState.isSilentMode()) {
            return;
        }
        String appBarText = getAppBarText();
        message = !TextUtils.isEmpty(appBarText) ? (appBarText + ":\n\n" + message) : message;
        NotificationPoster.show(this, message, normalNotification);
    }
}
