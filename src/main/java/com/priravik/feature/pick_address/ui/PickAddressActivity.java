/*
 * Lets the user pick a map point and returns it to the caller. Companion.createIntent packs the
 * waypoint, position and two flags. onCreate titles the screen with the waypoint's address and
 * centres the map on the last known location. Each map tap replaces picked and enables Done, which
 * returns a new Waypoint of the formatted coordinates together with the requested position and the
 * raw latitude and longitude.
 */
package com.priravik.feature.pick_address.ui;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.TextView;

import app.base.BaseActivity;
import app.core.DriverApplication;

import com.priravik.driver.R;
import com.priravik.model.waypoints.Waypoint;

import java.util.Locale;

import mapview.MapModel;
import mapview.MapView;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

/**
 * Picks a point on the map: a tap on the map picks it, Done returns it to the screen that asked
 * (its request code), as the waypoint of bare coordinates ("latitude, longitude") at the position
 * that was asked for, with its latitude and longitude. The map starts at the driver's last location.
 */
public final class PickAddressActivity extends BaseActivity {
    /**
     * These keys serve both the request intent and the result intent, so callers read the result
     * under the same names.
     */
    public static final String EXTRA_WAYPOINT = "waypoint";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_LATITUDE = "latitude";
    public static final String EXTRA_LONGITUDE = "longitude";

    public static final Companion Companion = new Companion();

    /**
     * Null until the first map tap; Done reads it.
     */
    private LatLng picked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing() || !setContentLayoutWithWidget(R.layout.activity_pick_address, false)) {
            return;
        }
        Waypoint waypoint = getIntent().getParcelableExtra(EXTRA_WAYPOINT);
        if (waypoint != null) {
            ((TextView) findViewById(R.id.pick_address_title)).setText(waypoint.getAddress());
        }
        MapModel map = ((MapView) findViewById(R.id.pick_address_map)).getMap();
        // When no location is known yet, the camera stays where the map puts it.
        Location here = DriverApplication.lastLocation;
        if (here != null) {
            // The builder starts from the current camera position, so only the target changes
            // while zoom, tilt and bearing stay.
            map.moveCamera(new CameraPosition.Builder(map.getCameraPosition()).target(new LatLng(here.getLatitude(), here.getLongitude())).build());
        }
        TextView point = findViewById(R.id.pick_address_point);
        Button done = findViewById(R.id.pick_address_done);
        map.addOnMapClickListener(at -> {
            picked = at;
            point.setText(format(at));
            done.setEnabled(true);
            // Returning true marks the tap as handled.
            return true;
        });
        done.setOnClickListener(v -> {
            // The position is copied from the request, 0 when the request had none.
            setResult(RESULT_OK, new Intent()
                    .putExtra(EXTRA_WAYPOINT, (Parcelable) new Waypoint(format(picked)))
                    .putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, 0))
                    .putExtra(EXTRA_LATITUDE, picked.getLatitude())
                    .putExtra(EXTRA_LONGITUDE, picked.getLongitude()));
            finish();
        });
    }

    private static String format(LatLng point) {
        // The English locale keeps the decimal point a dot whatever the device language, with six
        // places: 55.75 and 37.6 give "55.750000, 37.600000".
        return String.format(Locale.ENGLISH, "%.6f, %.6f", point.getLatitude(), point.getLongitude());
    }

    public static final class Companion {
        private Companion() {
        }

        /** Static, so that Kotlin callers reach it on the class (the field of the same name hides it there). */
        public static Intent createIntent(Context context, Waypoint waypoint, int position, boolean flag1, boolean flag2) {
            return new Intent(context, PickAddressActivity.class)
                    .putExtra(EXTRA_WAYPOINT, (Parcelable) waypoint)
                    .putExtra(EXTRA_POSITION, position)
                    .putExtra("flag1", flag1)
                    .putExtra("flag2", flag2);
        }

        /**
         * Each set mask bit replaces one argument with its default: 2 sets the waypoint to null, 4
         * the position to 0, 8 flag1 and 16 flag2 to false. A mask of 6 thus gives
         * createIntent(context, null, 0, flag1, flag2).
         */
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
            return createIntent(context, waypoint, position, flag1, flag2);
        }
    }
}
