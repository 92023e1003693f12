package com.priravik.feature.pick_address.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import app.base.BaseActivity;

import com.priravik.model.waypoints.Waypoint;

/**
 * An activity that ActivityRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class PickAddressActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, Waypoint waypoint, int position, boolean flag1, boolean flag2) {
            return new Intent(context, PickAddressActivity.class)
                    .putExtra("waypoint", (Parcelable) waypoint)
                    .putExtra("position", position)
                    .putExtra("flag1", flag1)
                    .putExtra("flag2", flag2);
        }

        public static Intent createIntent$default(Companion companion, Context context, Waypoint waypoint, int position, boolean flag1, boolean flag2, int mask, Object marker) {
            if ((mask & 2) != 0) {
                waypoint = null;
            }
            if ((mask & 4) != 0) {
                position = 0;
            }
            if ((mask & 8) != 0) {
                flag1 = false;
            }
            if ((mask & 16) != 0) {
                flag2 = false;
            }
            return companion.createIntent(context, waypoint, position, flag1, flag2);
        }
    }
}
