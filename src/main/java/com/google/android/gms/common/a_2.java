package com.google.android.gms.common;

import android.content.Context;

/** Stands for com.google.android.gms.common.GoogleApiAvailability. */
public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 n() {
        return INSTANCE;
    }

    public int g(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }
}
