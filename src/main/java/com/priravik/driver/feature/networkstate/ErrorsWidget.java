/*
 * Builds a red banner inside a container and ties its visibility to the default network. create
 * adds the banner hidden and sets its visibility from the active network each time the banner is
 * attached to a window. A ConnectivityManager callback stays registered only while the banner is
 * attached. Callback events may arrive on another thread, so they post their change to the banner.
 */
package com.priravik.driver.feature.networkstate;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.priravik.driver.R;

/**
 * The screen's network error line: a banner at the bottom of the screen's content that says the
 * server cannot be reached while the device has no network. dismiss hides it until the network
 * is lost again.
 */
public final class ErrorsWidget {
    private final TextView banner;

    /**
     * Only create builds an instance; the constructor keeps the banner so that dismiss can reach
     * it.
     */
    private ErrorsWidget(TextView banner) {
        this.banner = banner;
    }

    public static ErrorsWidget create(ViewGroup container) {
        Context context = container.getContext();
        TextView banner = new TextView(context);
        banner.setText(R.string.error_no_connection);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(0xFFB71C1C);
        banner.setGravity(Gravity.CENTER);
        // 8 dp turned into pixels: at a density of 2.0 the padding is 16 px on each side.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        banner.setPadding(padding, padding, padding, padding);
        banner.setVisibility(View.GONE);
        // The layout params carry a bottom gravity, which puts the banner at the bottom when the
        // container is a FrameLayout.
        container.addView(banner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                banner.post(() -> banner.setVisibility(View.GONE));
            }

            @Override
            public void onLost(Network network) {
                banner.post(() -> banner.setVisibility(View.VISIBLE));
            }
        };
        // The callback lives as long as the banner is on the screen.
        banner.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                // With no active network the banner shows as soon as it is attached; otherwise it
                // starts hidden.
                banner.setVisibility(connectivity.getActiveNetwork() == null ? View.VISIBLE : View.GONE);
                connectivity.registerDefaultNetworkCallback(callback);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                connectivity.unregisterNetworkCallback(callback);
            }
        });
        return new ErrorsWidget(banner);
    }

    public void dismiss() {
        banner.setVisibility(View.GONE);
    }
}
