package app.voip;

import analytics.Analytics;

import com.quararo.voip.VoIpCallActivity;

import permissionanalytics.PermissionAnalytics;

/** Fills the @Inject fields of the call screen (VoIpCallActivity), as VoIpComponent calls it. */
public final class CallActivityInjector {
    private CallActivityInjector() {
    }

    public static void injectAnalytics(VoIpCallActivity instance, Analytics analytics) {
        instance.setAnalytics(analytics);
    }

    public static void injectVoIpHelper(VoIpCallActivity instance, PermissionAnalytics permissionAnalytics) {
        instance.setPermissionAnalytics(permissionAnalytics);
    }
}
