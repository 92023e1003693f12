/*
 * Value object that pairs the currently chosen Navigator, which may be null, with the list of
 * available ones; the reducer forwards it unchanged in an OpenNavigatorSettings command. The
 * available list is checked for null, while current is not.
 */
package app.settings2;

import com.priravik.remote.dto.Navigator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatorsInfo {
    private final List available;
    private final Navigator current;

    public NavigatorsInfo(Navigator navigator, List list) {
        Intrinsics.checkNotNullParameter(list, "available");
        this.current = navigator;
        this.available = list;
    }

    public final List getAvailable() {
        return this.available;
    }

    public final Navigator getCurrent() {
        return this.current;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigatorsInfo)) {
            return false;
        } else {
            NavigatorsInfo navigatorsInfo = (NavigatorsInfo)other;
            if (!Intrinsics.areEqual(current, navigatorsInfo.current)) return false;
            if (!Intrinsics.areEqual(available, navigatorsInfo.available)) return false;
            return true;
        }
    }

    /**
     * current counts as 0 when null, and 31 times that hash is added to the list's hash: with no
     * current navigator and an empty list (list hash 1), the result is 1.
     */
    public int hashCode() {
        Navigator navigator = current;
        int currentHash = 0;
        if (navigator != null) {
            currentHash = navigator.hashCode();
        }

        return currentHash * 31 + available.hashCode();
    }

    public String toString() {
        Navigator currentNavigator = current;
        List availableNavigators = available;
        return "NavigatorsInfo(current=" + currentNavigator + ", available=" + availableNavigators + ")";
    }
}
