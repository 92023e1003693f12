/*
 * Declares a yes-or-no check on each location, with a default that accepts every location.
 */
package app.shell;

import android.location.Location;

import kotlin.jvm.internal.Intrinsics;

public interface LocationFilter {

    public static final class AcceptAllLocations implements LocationFilter {
        @Override
        public boolean isAllowed(final Location location) {
            // A null location throws instead of being accepted.
            Intrinsics.checkNotNullParameter(location, "location");
            return true;
        }
    }

    boolean isAllowed(final Location location);
}
