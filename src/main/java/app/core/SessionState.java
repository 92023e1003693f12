/*
 * Holds the driver's session in static fields shared across the process. Apart from the concurrent
 * order-id set and one volatile interval, nothing guards them against concurrent access. Most
 * interval setters take server values in seconds, store milliseconds and fall back to defaults for
 * bad input; reset calls them with -1 to restore those defaults. Server time is derived from
 * SystemClock.elapsedRealtime through relativeServerTime, which DriverApplication.onCreate
 * assigns, so the time methods need that to have happened.
 */
package app.core;

import common.TimeSpan;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.SystemClock;
import android.text.TextUtils;

import app.resources2.AppResourceIds;

import com.priravik.remote.dto.AutoCancelInfoResponse;
import com.priravik.remote.dto.DriverPhoto;
import com.priravik.remote.dto.StatusRadiuses;
import com.priravik.remote.dto.update_ex.StatusDto;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.TimeUnit;

import orderinfo.OrderAddress;

import servertime.GetLoginServerTime;
import servertime.GetTimeRelativeServerTime;

public abstract class SessionState {
    /**
     * A sorted concurrent set with no comparator: it rejects null, and its elements must be
     * mutually comparable.
     */
    public static final Set activeOrderIds = new ConcurrentSkipListSet();
    public static String currentOrderId = "";
    public static String tariffTypeCode = "";
    public static String orderText = "";
    public static int orderCount = 0;
    public static int pendingRequests = 0;
    public static boolean soundEnabled = true;
    /**
     * -1 means no order; reset restores it.
     */
    public static long orderId = -1;
    public static StatusDto.TypeDto statusType = StatusDto.TypeDto.NONE;
    public static StatusDto currentStatus = null;
    public static String statusLabel = "";
    public static String costLabel = "";
    public static boolean showHints = true;
    public static boolean showZones = false;
    public static long nextUpdateTime = Long.MAX_VALUE;
    public static int locationMode = 1;
    public static String alarmText = "";
    public static String routeUrlText = "";
    /**
     * Long.MIN_VALUE is the unset marker; reset() sets it back.
     */
    public static long lastServerTime = Long.MIN_VALUE;
    public static long lastLocationTime = Long.MIN_VALUE;
    public static long lastNotifyTime = Long.MIN_VALUE;
    public static String cityName;
    public static boolean alarmSent;
    public static int zoneIndex;
    public static String vehicleNumber;
    public static List routePoints;
    public static String routeName;
    public static String routeUrl;
    public static String routeNote;
    public static double startLatitude;
    public static double startLongitude;
    public static int pendingCount;
    public static boolean autoAssign;
    public static boolean hasOrder;
    public static int stateCode;
    public static String photoUrl;
    public static boolean editFeedTimeDisabled;
    public static String alarmId;
    public static boolean autoCancelled;
    public static Location alarmLocation;
    public static GetTimeRelativeServerTime relativeServerTime;
    public static GetLoginServerTime loginServerTime;
    public static long clockOffsetMs;
    public static boolean orderStarted;
    public static boolean inplaceReached;
    public static boolean completeReached;
    public static DriverPhoto driverPhoto;
    public static AutoCancelInfoResponse autoCancelInfo;
    public static StatusDto.ProgressStatusPanelDto progressPanel;
    public static boolean ignoreLocation;
    public static long lastUpdateTime;
    public static Location currentLocation;
    public static int orderStatusCode;
    public static int cancelCode;
    public static long orderDriverSetDate;
    public static long orderDeadline;
    public static long lastSyncTime;
    public static long startTime;
    public static String orderUid;
    public static boolean isOffline;
    public static List items;
    /**
     * An empty array rather than null, so callers can iterate it without a check.
     */
    public static String[] allowedPackages = new String[0];
    public static StatusRadiuses radiuses = new StatusRadiuses();
    public static int driverStateValue = 0;
    /** The current order's version, so that its addresses are taken again when it changes. */
    public static String orderVersion;
    /** The current order's addresses. */
    public static List<OrderAddress> zoneList;
    /**
     * Request timeout, retry interval and stale timeout are held in milliseconds, while their
     * setters take seconds.
     */
    private static int requestTimeoutMsValue = 15000;
    private static volatile int retryIntervalMsValue = 60000;
    private static long staleTimeoutMsValue = 120000;
    private static int locationIntervalMsValue = 1000;
    public static float accuracyThreshold = 0.0f;
    public static boolean trackingValue = true;

    public static boolean isDriverOnline() {
        return driverStateValue == 1;
    }

    public static void setLocationIntervalMs(int i) {
        // Unlike the other interval setters, this one keeps its argument as milliseconds: 250
        // stays 250, 0 stays 0, and any negative value becomes 1000.
        locationIntervalMsValue = i < 0 ? 1000 : i;
    }

    public static long getStaleTimeoutMs() {
        return staleTimeoutMsValue;
    }

    public static void setStaleTimeoutMs(int i) {
        // Seconds to milliseconds: 30 gives 30000, 0 gives 0, and a negative value gives 120000.
        // The product is computed in int before widening, so inputs above 2147483 wrap.
        staleTimeoutMsValue = i < 0 ? 120000 : i * 1000;
    }

    public static int getRetryIntervalMs() {
        return retryIntervalMsValue;
    }

    public static void setRetryIntervalMs(int i) {
        // 0 or less gives 60000, and 45 gives 45000. The field is volatile, so other threads see a
        // new value without locking.
        retryIntervalMsValue = i <= 0 ? 60000 : i * 1000;
    }

    public static void setRadiuses(StatusRadiuses statusRadiuses) {
        // A null argument installs 500 for each of the three radiuses. That keeps the zone checks
        // in DriverApplication running, since they need a radius above 0.
        radiuses = statusRadiuses == null ? new StatusRadiuses(500, 500, 500) : statusRadiuses;
    }

    public static int getLocationIntervalMs() {
        return locationIntervalMsValue;
    }

    public static int getRequestTimeoutMs() {
        return requestTimeoutMsValue;
    }

    public static void setRequestTimeoutMs(int i) {
        // 0 or less gives 15000, and 20 gives 20000.
        requestTimeoutMsValue = i <= 0 ? 15000 : i * 1000;
    }

    public static String formatLabel(Context context, String statusLabelText, String costLabelText) {
        // A null or empty cost returns the status label alone; otherwise both labels become the
        // two format arguments of the labelWithValue resource.
        if (TextUtils.isEmpty(costLabelText)) {
            return statusLabelText;
        }
        return context.getString(AppResourceIds.labelWithValue, statusLabelText, costLabelText);
    }

    public static String formatAmount(String s) {
        String cost = costLabel;
        String amount;
        // A null, empty or blank cost becomes "0.00"; costLabel "12.50" with s "USD" gives "12.50
        // USD".
        if (TextUtils.isEmpty(cost) || cost.trim().isEmpty()) {
            amount = "0.00";
        } else {
            amount = cost;
        }
        return amount + ' ' + s;
    }

    /** Whether the driver has turned the order's sounds off: messages then stay quiet too. */
    public static boolean isSilentMode() {
        return !soundEnabled;
    }

    public static boolean hasCost() {
        return !TextUtils.isEmpty(costLabel);
    }

    public static void ensureStatusLabel(Context context) {
        // Fills the label from the statusTypeLabel resource only when it is empty and the type
        // reports isNone; a label that is already set is never overwritten.
        if (TextUtils.isEmpty(statusLabel) && statusType.isNone()) {
            statusLabel = context.getString(AppResourceIds.statusTypeLabel, statusType);
        }
    }

    public static boolean hasActiveAlarm() {
        // True while driverStateValue is 1, even with no stored alarm id.
        return isDriverOnline() || !TextUtils.isEmpty(alarmId);
    }

    public static void saveAlarmId(SharedPreferences preferences, String s) {
        alarmId = s;
        alarmText = "";
        alarmLocation = null;
        SharedPreferences.Editor editor = preferences.edit();
        // A null or empty id removes the key, so restoreAlarmId then reads null; the alarm text
        // and location are cleared either way.
        if (TextUtils.isEmpty(s)) {
            editor.remove("alarm_id");
        } else {
            editor.putString("alarm_id", s);
        }
        editor.apply();
    }

    public static void restoreAlarmId(SharedPreferences preferences) {
        alarmId = preferences.getString("alarm_id", null);
    }

    public static long getServerTimeMs() {
        // Throws NullPointerException while relativeServerTime is still null, that is, before
        // DriverApplication.onCreate has assigned it.
        TimeSpan elapsed = new TimeSpan(SystemClock.elapsedRealtime(), TimeUnit.MILLISECONDS);
        return relativeServerTime.invoke(elapsed).millis();
    }

    public static long timestampOf(Location location) {
        // A null location returns 0 and leaves clockOffsetMs unchanged.
        if (location == null) {
            return 0L;
        }
        // Side effect: stores the server-minus-device offset in whole seconds; server 90500 ms
        // against elapsed 500 ms gives 90. The location's own elapsed-realtime nanoseconds then
        // pass through the same converter, giving the server time at which the location was taken.
        clockOffsetMs = (SessionState.getServerTimeMs() - SystemClock.elapsedRealtime()) / 1000L;
        TimeSpan locationTime = new TimeSpan(location.getElapsedRealtimeNanos(), TimeUnit.NANOSECONDS);
        return relativeServerTime.invoke(locationTime).millis();
    }

    public static long getServerTimeSeconds() {
        // Integer division truncates, so 1999 ms gives 1 s.
        return SessionState.getServerTimeMs() / 1000L;
    }

    public static void reset() {
        // Only the fields named here are reset; alarmId, cityName, radiuses, driverStateValue,
        // soundEnabled and the retry interval keep their values. The timeout and interval setters
        // are called with -1 so that their fallback branches restore the defaults.
        SessionState.activeOrderIds.clear();
        SessionState.currentOrderId = "";
        SessionState.tariffTypeCode = "";
        SessionState.orderText = "";
        SessionState.orderCount = 0;
        SessionState.pendingRequests = 0;
        SessionState.currentLocation = null;
        SessionState.orderDriverSetDate = 0L;
        SessionState.orderDeadline = 0L;
        SessionState.lastSyncTime = 0L;
        SessionState.startTime = 0L;
        SessionState.orderUid = null;
        SessionState.isOffline = false;
        SessionState.orderId = -1L;
        SessionState.statusType = StatusDto.TypeDto.NONE;
        SessionState.statusLabel = "";
        SessionState.costLabel = "";
        SessionState.inplaceReached = false;
        SessionState.completeReached = false;
        SessionState.lastServerTime = Long.MIN_VALUE;
        SessionState.lastLocationTime = Long.MIN_VALUE;
        SessionState.lastNotifyTime = Long.MIN_VALUE;
        SessionState.alarmSent = false;
        SessionState.lastUpdateTime = 0L;
        SessionState.routePoints = null;
        SessionState.setRequestTimeoutMs(-1);
        SessionState.autoCancelled = false;
        SessionState.setStaleTimeoutMs(-1);
        SessionState.setLocationIntervalMs(-1);
        SessionState.routeNote = "";
        SessionState.pendingCount = 0;
        // autoAssign and showHints come back as true, not false.
        SessionState.autoAssign = true;
        SessionState.cancelCode = -1;
        SessionState.orderStatusCode = -1;
        SessionState.showHints = true;
        SessionState.showZones = false;
        SessionState.nextUpdateTime = Long.MAX_VALUE;
    }
}
