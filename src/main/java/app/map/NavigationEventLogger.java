/*
 * Reports which navigation item was used. Each method sends a "cNavigation" event whose "name"
 * parameter is the item's number as text, from "1" to "4".
 */
package app.map;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationEventLogger {

    private final Analytics api;

    public NavigationEventLogger(Analytics api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    public final void trackNavigationItem4() {
        // Every method here differs only in the value sent for "name"; this one sends "4".
        this.api.reportEvent("cNavigation", "name", "4");
    }

    public final void trackNavigationItem3() {
        this.api.reportEvent("cNavigation", "name", "3");
    }

    public final void trackNavigationItem1() {
        this.api.reportEvent("cNavigation", "name", "1");
    }

    public final void trackNavigationItem2() {
        this.api.reportEvent("cNavigation", "name", "2");
    }
}
