/*
 * Main screen that, once the screen is ready, routes the launch intent through extras, then a deep
 * link, then ScreenRouter. If nothing handles the intent, it shows pending onboarding screens one
 * at a time. Each onboarding result launches the next one, so the queue is chained through
 * resultLauncher. On start it requests the background and phone-state permissions, then
 * continueStartup runs once the required ones are granted; otherwise a dialog points the user to
 * settings. A snackbar notice is attached or hidden depending on the selected tab and the order
 * state. Results from other screens are dispatched by request code, and recreate is posted at most
 * once per instance.
 */
package com.priravik.driver.ui.activities;

import update.UpdateManager;

import navigation.Navigator;

import app.core.DriverApplication;
import app.core.SessionState;
import app.main.AutoAssignViewModel;
import app.main.BaseActivity;
import app.order.ui2.OrderViewModelBinder;
import app.resources2.AppResourceIds;

import dialogs.AlertDialogs;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import intents.IntentFlags;
import intents.PendingIntentFlags;

import keys.PreferenceKey;

import links.UriParams;
import menu.MenuIds;
import permissions.PermissionSettings;
import rationale.BackgroundPermissionDialog;
import routing.ScreenRouter;
import runtime.PermissionUtils;
import screen.ScreenUnlocker;
import settings.TrackingSettings;
import toast.Toasts;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.quararo.permission_wizard.Permission;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import snackbar.SnackbarAction;
import snackbar.SnackbarFactory;

public class MainActivity extends BaseActivity {
    /**
     * Guards against posting recreate twice and suppresses the update prompt while a recreate is
     * pending. After recreate a fresh instance starts with false.
     */
    private boolean recreateScheduled = false;

    private AlertDialogs warningDialog;
    private Snackbar snackbar;

    /**
     * Assigned in onCreate only on the branch that sets up the view model.
     */
    private Lazy onboardingViewModel;

    /**
     * Callback handed to noticeManager. invoke builds an indefinite snackbar whose action clears
     * the notice and forgets the snackbar.
     */
    private final Function0 snackbarManager = new Function0() {
        private Unit clearSnackbar() {
            noticeManager.clear();
            snackbar = null;
            return null;
        }

        @Override
        public Unit invoke() {
            // Both checks are needed: once the action has set snackbar to null, a new bar is shown
            // even if the notice was already marked shown.
            if (snackbar != null && noticeState.wasShown()) {
                return null;
            }
            final String message = getString(AppResourceIds.noticeMessage);
            final String actionText = getString(AppResourceIds.noticeAction);
            final SnackbarAction action = new SnackbarAction(
                    actionText,
                    this::clearSnackbar
            );
            final Snackbar bar = SnackbarFactory.make(
                MainActivity.this,
                message,
                Snackbar.LENGTH_INDEFINITE,
                action,
                getSnackbarParent()
            );
            bar.setAnchorView(getSnackbarAnchor());
            bar.show();
            snackbar = bar;
            noticeState.markShown();
            return null;
        }
    };

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    private final ActivityResultLauncher resultLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> onOnboardingResult((ActivityResult) result)
    );

    /**
     * Short-circuits in order: intent extras, then deep link, then ScreenRouter. A null intent
     * counts as handled, so onScreenReady skips onboarding.
     */
    private boolean handleLaunchIntent() {
        final Intent intent = getIntent();
        if (intent != null) {
            return handleIntentExtras(intent) || handleDeepLink(intent) || ScreenRouter.route(this, routeHandler);
        }
        return true;
    }

    private boolean handleIntentExtras(Intent intent) {
        final boolean openActiveOrderTab = intent.getBooleanExtra("check_opened_tab", false);
        final String action = intent.getStringExtra("action");
        if (openActiveOrderTab || "openactiveorder".equalsIgnoreCase(action)) {
            // Extras are removed so a redelivered intent does not reopen the tab. The intent
            // counts as handled even when there is no order and no tab opens.
            intent.removeExtra("check_opened_tab");
            intent.removeExtra("action");
            if (SessionState.hasOrder) {
                openActiveTab();
            }
            return true;
        }
        // Unlocking does not count as handling, so processing continues to the info-tab check.
        if (intent.getBooleanExtra("unlock_screen", false)) {
            ScreenUnlocker.unlock(this);
        }
        // Intents from createOpenIntent always carry this extra. For example, the restart intent
        // has it true: with an order the active tab opens and true is returned, and without one
        // false is returned.
        if (intent.hasExtra("open_info_tab")) {
            final boolean openInfoTab = intent.getBooleanExtra("open_info_tab", false);
            // Removed before the check. A false value or no order falls through to the deep
            // link.
            intent.removeExtra("open_info_tab");
            if (!openInfoTab || !SessionState.hasOrder) {
                return false;
            }
            openActiveTab();
            return true;
        }
        return false;
    }

    private boolean handleDeepLink(Intent intent) {
        final Uri uri = intent.getData();
        if (uri != null) {
            final Bundle params = UriParams.toBundle(uri);
            if (deepLinkMatcher.matches(params)) {
                // Data is cleared only after a match, so the same link is not replayed later.
                // Unmatched URIs are left on the intent.
                intent.setData(null);
                appEvent.get().handleDeepLink(params);
                onDeepLinkHandled();
                return true;
            }
        }
        return false;
    }

    private void dismissWarningDialog() {
        if (warningDialog != null) {
            warningDialog.dismiss();
        }
    }

    /**
     * The auto step is marked completed only for an OK result whose type is AUTO. The next pending
     * onboarding is shown whatever the outcome.
     */
    private void onOnboardingResult(ActivityResult result) {
        if (result.getData() != null
                && Objects.equals(result.getData().getStringExtra("onboarding_type"), PreferenceKey.AUTO.name())
                && result.getResultCode() == RESULT_OK) {
            autoOnboardingState.markCompleted();
            ((AutoAssignViewModel) onboardingViewModel.getValue()).loadSelectedFilter();
        }
        showNextOnboarding();
    }

    private void handleStateChange(Unit unit) {
        filtersNavigator.open(this);
    }

    private void showMessage(String message) {
        // The selected name is inserted into the resource's format string using the default
        // locale.
        Toasts.show(this, String.format(Locale.getDefault(), getString(AppResourceIds.messageFormat), message));
    }

    private Unit onOpenSettingsClicked() {
        openAppSettings();
        return null;
    }

    private void finishAndLeave() {
        final Navigator navigator = getNavigator();
        // May be null, in which case only finish and exit run.
        if (navigator != null) {
            navigator.onFinish(this);
        }
        finish();
        exitManager.get().exit(this);
    }

    private void continueStartup() {
        // Set before initialize so the flag is already true while initialization runs. The
        // isInitialized check keeps initialize from running twice.
        permissionsChecked = true;
        if (!isInitialized) {
            initialize();
        }
    }

    private void openAppSettings() {
        try {
            startActivity(PermissionSettings.createSettingsIntent(this));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private void showWarningDialog(String permissions) {
        // Kept in a field so onPause can dismiss it. The permission names arrive already joined
        // with newlines.
        warningDialog = new AlertDialogs.Builder(this)
                .setTitle(AppResourceIds.permissionsWarningTitle)
                .setMessage(getString(AppResourceIds.permissionsWarningMessage, permissions))
                .setPositiveButton(AppResourceIds.openSettings)
                .setOnPositiveClick(this::onOpenSettingsClicked)
                .setNegativeButton(AppResourceIds.cancel)
                .show(dialogHost);
    }

    private boolean tryShowOnboarding(PreferenceKey field) {
        // Returns true only when an onboarding screen was launched. Only AUTO and ALONG_WAY_ORDER
        // have steps; any other key returns false.
        if (onboardingHistory.isSet(field)) {
            return false;
        }
        final List actions;
        switch (field) {
            case AUTO:
                actions = autoOnboardingSteps.load();
                break;
            case ALONG_WAY_ORDER:
                actions = alongWayOnboardingSteps.load();
                break;
            default:
                return false;
        }
        // An empty step list returns without setting the flag, so the key is tried again next
        // time.
        if (actions.isEmpty()) {
            return false;
        }
        // The flag is set before launching, so the screen is not shown again even if the user
        // leaves it without finishing.
        onboardingHistory.setFlag(field);
        resultLauncher.launch(intentFactory.createOnboardingIntent(this, actions));
        return true;
    }

    private void showNextOnboarding() {
        // Stops at the first launched screen. The rest wait until its result reaches
        // onOnboardingResult, and keys already flagged are skipped there.
        for (final Object field : onboardingQueue.getPending()) {
            if (tryShowOnboarding((PreferenceKey) field)) {
                break;
            }
        }
    }

    public static Intent buildLaunchIntent(Context context, Intent sourceIntent) {
        final Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A source relaunched from history does not pass on its data or screen_code. screen_code
        // is removed from the source so it is used only once.
        if (!IntentFlags.hasFlag(sourceIntent, Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) && sourceIntent != null) {
            final Uri uri = sourceIntent.getData();
            if (uri != null) {
                intent.setData(uri);
            }
            final String screenCode = sourceIntent.getStringExtra("screen_code");
            if (!TextUtils.isEmpty(screenCode)) {
                intent.putExtra("screen_code", screenCode);
                sourceIntent.removeExtra("screen_code");
            }
        }
        return intent;
    }

    public static PendingIntent createRestartPendingIntent(Context context) {
        // Opens the info tab without unlocking the screen.
        final Intent intent = createOpenIntent(context, true, false);
        return PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.defaultFlags());
    }

    public static Intent createOpenIntent(Context context, boolean openInfoTab, boolean unlockScreen) {
        final Intent intent = new Intent(context, MainActivity.class);
        // Both extras are always written, so handleIntentExtras sees open_info_tab even when it is
        // false.
        intent.putExtra("unlock_screen", unlockScreen);
        intent.putExtra("open_info_tab", openInfoTab);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private List<String> getMissingPermissions() {
        // Capacity 2 matches the two checks. Names are added in a fixed order, location first,
        // then phone.
        final List<String> missingPermissions = new ArrayList<>(2);
        if (!PermissionSettings.isGranted(10021, this)) {
            missingPermissions.add(getString(AppResourceIds.locationPermissionName));
        }
        if (!PermissionSettings.isGranted(10020, this)) {
            missingPermissions.add(getString(AppResourceIds.phonePermissionName));
        }
        return missingPermissions;
    }

    private void checkPermissionsAndStart() {
        // When no check is required, startup continues directly. If anything is missing, the
        // dialog is shown and continueStartup is not called on that path.
        if (!PermissionSettings.isCheckRequired()) {
            continueStartup();
        } else {
            final List<String> missingPermissions = getMissingPermissions();
            if (missingPermissions.isEmpty()) {
                continueStartup();
            } else {
                showWarningDialog(TextUtils.join("\n", missingPermissions));
            }
        }
    }

    @Override
    public void onScreenReady() {
        // Onboarding runs only when no part of the launch intent was handled.
        if (!handleLaunchIntent()) {
            showNextOnboarding();
        }
    }

    public void scheduleRecreate() {
        if (!recreateScheduled) {
            recreateScheduled = true;
            // Handler() binds to the calling thread's looper, so recreate runs after the current
            // callback returns. The flag stops a second post, for example from result 102 followed
            // by orderStarted in onResume.
            new Handler().post(this::recreate);
        }
    }

    @Override
    public void showUpdatePrompt() {
        if (!recreateScheduled) {
            ((UpdateManager) updateManager.get()).showRestartDialog(this);
        }
    }

    @Override
    public void setTrackingEnabled(boolean value) {
        TrackingSettings.setEnabled(value);
    }

    @Override
    public void showStopAppPrompt() {
        final UpdateManager manager = (UpdateManager) updateManager.get();
        // An online driver gets the restart dialog; an offline one gets the stop dialog.
        if (SessionState.isDriverOnline()) {
            manager.showRestartDialog(this);
        } else {
            manager.showStopDialog(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 221 is ignored, 216 with 101 leaves the app, and 207 (the note screen opened in
        // onResume) with 108 shows the stop prompt. For 204, 102 recreates and 103 prompts for
        // update; any other result code is ignored. Unknown request codes go to super.
        switch (requestCode) {
            case 221:
                return;
            case 216:
                if (resultCode == 101) {
                    finishAndLeave();
                }
                return;
            case 207:
                if (resultCode == 108) {
                    showStopAppPrompt();
                }
                return;
            case 204:
                switch (resultCode) {
                    case 102:
                        if (data != null && data.getBooleanExtra("force_update", false)) {
                            // With force_update set, reload runs before the recreate is posted.
                            reload(null);
                        }
                        scheduleRecreate();
                        break;
                    case 103:
                        showUpdatePrompt();
                        break;
                }
                return;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reset before super.onCreate, so each new instance checks permissions again.
        permissionsChecked = false;
        // Without paused only super runs. With paused in the main process the activity finishes at
        // once; otherwise the view model and, for a valid session, the observers are set up.
        if (DriverApplication.paused) {
            if (DriverApplication.isMainProcess) {
                super.onCreate(savedInstanceState);
                finish();
            } else {
                super.onCreate(savedInstanceState);
                onboardingViewModel = AutoAssignViewModel.create(this, viewModelFactory);
                if (!isSessionValid) {
                    onSessionInvalid();
                } else {
                    noticeManager.attach(this);
                    new OrderViewModelBinder(this, orderRepository, filtersNavigator, orderTracker).observeViewModel();
                    ((AutoAssignViewModel) onboardingViewModel.getValue()).getFilters().observe(
                            this,
                            value -> handleStateChange(Unit.INSTANCE)
                    );
                    ((AutoAssignViewModel) onboardingViewModel.getValue()).getSelectedName().observe(
                            this,
                            value -> showMessage((String) value)
                    );
                }
            }
        } else {
            super.onCreate(savedInstanceState);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that handleLaunchIntent reads the new intent rather than the first one.
        setIntent(intent);
        if (DriverApplication.isMainProcess) {
            finish();
        } else {
            // A stop request shows the prompt and skips intent routing.
            if (intent.getBooleanExtra("need_stop_app", false)) {
                showStopAppPrompt();
            } else {
                handleLaunchIntent();
            }
        }
    }

    @Override
    protected void onPause() {
        dismissWarningDialog();
        // Detached so the notice isn't shown while paused. onTabSelected attaches it again.
        noticeManager.setCallback(null);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        // An empty result is ignored completely, including the observer notification.
        if (results.length == 0) {
            return;
        }
        switch (requestCode) {
            // Request code 0 matches the one used by requestPermissionsIfNeeded and
            // BackgroundPermissionDialog. After recording the result, startup is checked again.
            case 0:
                permissionTracker.onResult(permissions, results);
                permissionResultHandler.handle(permissions, results);
                checkPermissionsAndStart();
                break;
        }
        permissionObserver.notifyChanged();
        super.onRequestPermissionsResult(requestCode, permissions, results);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The note is not cleared here, so it opens again on each resume while set. Its result
        // comes back as 207.
        if (!TextUtils.isEmpty(SessionState.routeNote)) {
            final String title = getString(AppResourceIds.noteTitle);
            final Intent intent = intentFactory.createNoteIntent(this, SessionState.routeNote, title);
            startActivityForResult(intent, 207);
        }
        if (SessionState.orderStarted) {
            // Cleared before scheduling so each time the flag is set it triggers only one
            // recreate.
            SessionState.orderStarted = false;
            scheduleRecreate();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With an invalid session, neither the permission request nor the status refresh runs.
        if (!isSessionValid) {
            return;
        }
        requestPermissionsIfNeeded();
        statusUpdater.refresh();
    }

    @Override
    public void onTabSelected(MainTab tab) {
        // INFO and NAVIGATOR hide the notice only when there is an order and the driver is
        // online. Otherwise every tab requests it.
        if (SessionState.hasOrder && !SessionState.isOffline) {
            if (tab != MainTab.INFO && tab != MainTab.NAVIGATOR) {
                noticeManager.setCallback(snackbarManager);
                noticeManager.request(this);
                return;
            }
            noticeManager.setCallback(null);
            // Dismisses only a bar that is currently shown.
            if (snackbar != null && snackbar.isShown()) {
                snackbar.dismiss();
            }
        } else {
            noticeManager.setCallback(snackbarManager);
            noticeManager.request(this);
        }
    }

    public void requestPermissionsIfNeeded() {
        final List<String> permissions = new ArrayList<>();
        final Permission backgroundPermission = Permission.background();
        // The background permission is queued only when it is not granted and the rationale dialog
        // was not shown. If the dialog shows and phone state is not needed, the list is empty and
        // the startup check runs at once.
        if (!backgroundPermission.isGranted(this)
                && !new BackgroundPermissionDialog(this, permissionTracker, 0, backgroundPermission.getName()).showIfNeeded()) {
            permissions.add(backgroundPermission.getName());
        }
        if (PermissionUtils.shouldRequest(this, "android.permission.READ_PHONE_STATE")) {
            permissions.add("android.permission.READ_PHONE_STATE");
        }

        // The result returns through onRequestPermissionsResult with code 0, which then runs
        // checkPermissionsAndStart.
        if (permissions.size() > 0) {
            permissionTracker.onRequested(permissions);
            PermissionUtils.request(this, permissions, 0);
        } else {
            checkPermissionsAndStart();
        }
    }

    public enum MainTab {
        INFO,
        NAVIGATOR,
        GROUPS,
        OTHER,
        MENU;

        /**
         * Any id without a match, including the groups id, maps to GROUPS. getMenuId maps GROUPS
         * back to MenuIds.groups.
         */
        public static MainTab fromId(int menuId) {
            if (menuId == MenuIds.info) {
                return INFO;
            }
            if (menuId == MenuIds.navigator) {
                return NAVIGATOR;
            }
            if (menuId == MenuIds.other) {
                return OTHER;
            }
            if (menuId == MenuIds.menu) {
                return MENU;
            }
            return GROUPS;
        }

        public int getMenuId() {
            switch (this) {
                case INFO: return MenuIds.info;
                case NAVIGATOR: return MenuIds.navigator;
                case OTHER: return MenuIds.other;
                case MENU: return MenuIds.menu;
                default: return MenuIds.groups;
            }
        }
    }
}
