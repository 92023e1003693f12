/*
 * Declares a device id getter, a Continuation-based token fetch and a boolean availability check,
 * plus a helper that joins Build manufacturer, model and OS release with slashes.
 */
package app.push;

import android.os.Build;

import kotlin.coroutines.Continuation;

public interface DeviceInfo {
    String getDeviceId();

    Object fetchDeviceToken(Continuation continuation);

    boolean isPlayServicesAvailable();

    abstract class DeviceInfoUtils {
        public static String getDeviceDescription(DeviceInfo deviceInfo) {
            return Build.MANUFACTURER + '/' + Build.MODEL + '/' + Build.VERSION.RELEASE;
        }
    }
}
