/*
 * Application entry point: attachBaseContext installs context hooks, then onCreate publishes
 * injected objects into static holders and loads the native library. Only in the main process does
 * onCreate go on to load preferences, run startup tasks and register a one-shot activity callback.
 * The static helpers share state through static fields and SessionState. updateZoneFlags latches
 * the inplace and complete flags from the current location and the order's first and last
 * addresses, and resetSession clears the session. Other helpers query system services or stop
 * services.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;

import app.driver2.OrderInfoHolder;

import base.ActivityLifecycleAdapter;

import bootstrap.ContextHooks;

import com.getkeepsafe.relinker.ReLinker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.priravik.driver.service.WebSocketService;

import config.ConfigurationApk;

import featureconfig.FeatureConfig;

import geo.LocationMath;

import holders.ValidatorHolder;

import initialization.AppComponents;

import listutil.Lists;

import logging.Logger;

import rules.RulesInitializer;

import startup.ContextSupport;

import tracking.SessionAnalytics;

import validation.LocationValidator;

import java.util.ArrayList;
import java.util.List;

public abstract class DriverApplication extends LocationApplication {

    public static boolean isMainProcess = false;
    public static boolean screenLocked = false;

    public static boolean paused = false;
    public static boolean playServicesChecked = false;
    public static boolean foreground = false;

    public static int bestAccuracy = Integer.MAX_VALUE;
    public static int minAccuracy = 1;

    private static Context appContext;

    /**
     * Starts empty with capacity 1; stopAllServices stops whatever classes it holds.
     */
    private static final List serviceClasses = new ArrayList(1);

    public static Location lastLocation;

    public static boolean isPlayServicesAvailable() {
        // appContext is null until onCreate assigns it, so calling this earlier passes null.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext) == ConnectionResult.SUCCESS;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Uses appContext, so onCreate must have run first; returns false when the activity manager or
     * its process list is unavailable. A process counts only if its importance is exactly
     * IMPORTANCE_FOREGROUND and its package list contains this package, so a process ranked
     * IMPORTANCE_VISIBLE gives false.
     */
    public static boolean isAppInForeground() {
        Context context = DriverApplication.getAppContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = null;
        if (am != null) {
            runningAppProcesses = am.getRunningAppProcesses();
        }
        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    String[] packages = appProcess.pkgList;
                    int count = packages.length;
                    for (int i = 0; i < count; i++) {
                        String activeProcess = packages[i];
                        if (activeProcess.equals(context.getPackageName())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * A null target never counts as reached, and the bound is inclusive: a distance of 500 with
     * radius 500 returns true.
     */
    private static boolean isWithinRadius(Location currentLocation, Location targetLocation, int radius) {
        return targetLocation != null && LocationMath.distance(currentLocation, targetLocation) <= radius;
    }

    private static void checkInplaceZone(Location currentLocation, List locations) {
        int radius = SessionState.radiuses.getInplaceInnerRadius();
        // Latching: once inplaceReached is true it is not recomputed until SessionState.reset
        // clears it. A radius of 0 or less turns the check off and leaves the flag as it is.
        if (!SessionState.inplaceReached && radius > 0) {
            // Uses the first address; updateZoneFlags calls this only after its Lists.isEmpty
            // check has passed.
            Location inplaceLocation = locations != null ? (Location) locations.get(0) : null;
            SessionState.inplaceReached = isWithinRadius(currentLocation, inplaceLocation, radius);
        }
    }

    private static void checkCompleteZone(Location currentLocation, List locations) {
        int radius = SessionState.radiuses.getCompleteInnerRadius();
        if (!SessionState.completeReached && radius > 0) {
            // Uses the last address, so with a single address that one point is the target for
            // both the inplace and the complete check.
            Location completeLocation = locations != null ? (Location) locations.get(locations.size() - 1) : null;
            SessionState.completeReached = isWithinRadius(currentLocation, completeLocation, radius);
        }
    }

    // False only when this process is known to be a secondary process of the app.
    private boolean checkMainProcess() {
        // Each uncertain case counts as the main process, so startup proceeds: no multi-process
        // support, no activity manager or process list, an empty package name, the current pid not
        // listed, or any exception. Only a listed entry whose name differs from the package, such
        // as "pkg:worker", returns false.
        if (!android.os.Process.supportsProcesses()) {
            return true;
        }
        try {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
                if (processes != null) {
                    String packageName = getPackageName();
                    if (TextUtils.isEmpty(packageName)) {
                        return true;
                    }
                    int currentPid = android.os.Process.myPid();
                    for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
                        if (processInfo != null && processInfo.pid == currentPid) {
                            return packageName.equals(processInfo.processName);
                        }
                    }
                }
            }
            return true;
        } catch (Throwable t) {
            return true;
        }
    }

    public static boolean isScreenLockedOrOff() {
        Context context = getAppContext();
        return isKeyguardLocked(context) || isScreenOff(context);
    }

    private static boolean isKeyguardLocked(Context context) {
        return ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode();
    }

    private static boolean isScreenOff(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return !powerManager.isInteractive();
    }

    /**
     * Removes only the "cityname" key from the given preferences; the in-memory reset is left to
     * SessionState.reset.
     */
    public static void resetSession(SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("cityname");
        editor.apply();
        SessionState.reset();
    }

    public static void stopAllServices(Context context) {
        if (context != null) {
            // Failures are swallowed per class, so one service that cannot be stopped does not
            // keep the rest running; a null context stops nothing.
            for (Class serviceClass : (List<Class>) serviceClasses) {
                try {
                    context.stopService(new Intent(context, serviceClass));
                } catch (Throwable t) {
                }
            }
        }
    }

    public static void stopWebSocket(Context context) {
        // No null check: a null context throws inside the try and is swallowed like any other
        // failure.
        try {
            context.stopService(new Intent(context, WebSocketService.class));
        } catch (Throwable t) {
        }
    }

    public static void updateZoneFlags(Location currentLocation, OrderInfoHolder orderInfo) {
        List locations = orderInfo.getLocations();
        // With no addresses there is nothing to reach, so both flags are set true at once, and the
        // latch then skips later checks.
        if (Lists.isEmpty(locations)) {
            SessionState.inplaceReached = true;
            SessionState.completeReached = true;
            return;
        }
        checkInplaceZone(currentLocation, locations);
        checkCompleteZone(currentLocation, locations);
    }

    public static void updateZoneFlagsIfValid(OrderInfoHolder orderInfo, LocationValidator locationValidator) {
        // Reads the static lastLocation once, so validation and the zone check use the same object
        // even if another thread replaces the field in between.
        Location lastLoc = lastLocation;
        if (locationValidator.isValid(lastLoc)) {
            updateZoneFlags(lastLoc, orderInfo);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ContextHooks.install(this);
        ContextSupport.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The time converters go to SessionState first because getServerTimeMs and timestampOf
        // call relativeServerTime without a null check.
        SessionState.relativeServerTime = this.locationTracker;
        SessionState.loginServerTime = this.positionSetter;
        this.startLocationUpdates();
        AppComponents.init(this);
        try {
            // Loads the "driver" native library, with ReLinker logging to Logger.debug; a load
            // failure is logged and startup continues.
            ReLinker.log(message -> Logger.debug(message)).loadLibrary(this, "driver");
        } catch (Throwable t) {
            Logger.error(t);
        }
        ConfigurationApk.init(this.configurationApk);
        ValidatorHolder.validator = this.locationValidator;
        // Set before the main-process check, so secondary processes also get appContext, the
        // configuration and the validator; everything after the return runs in the main process
        // only.
        appContext = this;
        if (!this.checkMainProcess()) {
            return;
        }
        this.crashReporter.reportInstaller();
        AppPreferences.loadPreferences(this);
        this.applicationHolder.initialize(this);
        StartupTasks.run();
        SharedPreferences prefs = AppPreferences.getPreferences(this);
        // The flag is cleared before onFirstOpen runs, so the event fires once per preferences
        // file even if the analytics call throws.
        if (prefs.getBoolean("first_open_program", true)) {
            prefs.edit().putBoolean("first_open_program", false).apply();
            ((SessionAnalytics) this.analytics.get()).onFirstOpen();
        }
        // Same "Preferences" file that AppPreferences.getPreferences opens.
        SharedPreferences sharedPrefs = this.getSharedPreferences("Preferences", 0);
        RulesInitializer.init(
                this.callsignSource,
                this.apiFactory,
                this.tariffRepository,
                this.currentOrderRepository,
                this.locationValidator,
                this.setCurrentPosition2
        );
        SessionState.restoreAlarmId(sharedPrefs);
        // Runs once, when the first activity is created.
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            // The callback stays registered after its first run; this flag makes every later
            // onActivityCreated do nothing beyond the super call.
            boolean created = false;
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                if (!created) {
                    created = true;
                    DriverApplication.this.callsignSource.onFirstActivityCreated(DriverApplication.this);
                }
            }
        });
        FeatureConfig.INSTANCE.apply(this.configurationApk.getConfiguration());
    }
}
