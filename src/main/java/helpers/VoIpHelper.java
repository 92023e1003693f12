package helpers;

import analytics.Analytics;

import permissionanalytics.PermissionAnalytics;

/** PermissionAnalytics under the name the VoIP component (app.voip.injection.VoIpComponent) builds it by. */
public class VoIpHelper extends PermissionAnalytics {
    public VoIpHelper(Analytics analytics) {
        super(analytics);
    }
}
