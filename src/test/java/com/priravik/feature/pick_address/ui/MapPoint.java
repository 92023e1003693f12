package com.priravik.feature.pick_address.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.priravik.driver.R;

import mapview.MapView;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.robolectric.Robolectric;

/** Tests' driver of the point picker: the point is tapped at the map's centre, after the map is moved there. */
public final class MapPoint {
    private MapPoint() {
    }

    /** Picks the point in the picker that the request opened, and hands its result to the screen that asked. */
    public static void pick(Activity requester, Intent request, double latitude, double longitude) {
        PickAddressActivity picker = Robolectric.buildActivity(PickAddressActivity.class, request).setup().get();
        MapView map = picker.findViewById(R.id.pick_address_map);
        map.getMap().moveCamera(new CameraPosition.Builder().target(new LatLng(latitude, longitude)).zoom(14).build());
        long now = SystemClock.uptimeMillis();
        float x = map.getWidth() / 2f;
        float y = map.getHeight() / 2f;
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        picker.findViewById(R.id.pick_address_done).performClick();
        shadowOf(requester).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
