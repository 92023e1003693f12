/*
 * Adds lock and allow checks for each activity on top of ScreenChecker. The default implementation
 * locks no activity and allows every one.
 */
package app.shell;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import screens.ScreenChecker;

public interface ActivityFilter extends ScreenChecker {

    boolean isLocked(Activity activity);

    boolean isAllowed(Activity activity);

    final class DefaultActivityFilter implements ActivityFilter {
        @Override
        public boolean isLocked(Activity activity) {
            // A null activity still throws, even though the answer never changes.
            Intrinsics.checkNotNullParameter(activity, "activity");
            return false;
        }

        @Override
        public boolean isAllowed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return true;
        }
    }
}
