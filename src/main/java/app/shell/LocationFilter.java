package app.shell;

import android.location.Location;

import pm.t_2;

public interface LocationFilter {

    public static final class AcceptAllLocations implements LocationFilter {
        /**
         * Default filter: returns true for every location, so nothing is filtered out.
         */
        @Override
        public boolean isAllowed(final Location location) {
            t_2.i(location, "location");
            return true;
        }
    }

    boolean isAllowed(final Location location);
}
