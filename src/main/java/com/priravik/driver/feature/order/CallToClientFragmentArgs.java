/*
 * Carries the optional clientId navigation argument for the call-to-client screen and moves it
 * between a Bundle, a SavedStateHandle and a value object. Both readers give null when the key is
 * absent. toBundle always writes the key, so reading its bundle back with fromBundle gives an
 * equal object, even when clientId is null.
 */
package com.priravik.driver.feature.order;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CallToClientFragmentArgs implements NavArgs {
    public static final Factory factory = new Factory(null);
    private final String clientId;

    public static final class Factory {
        private Factory() {
        }

        public final CallToClientFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The loader is set before the first read, because a Bundle unparcels its contents
            // with whatever class loader it holds at that moment.
            bundle.setClassLoader(CallToClientFragmentArgs.class.getClassLoader());
            // A missing key and a key stored with a null value both give null here, so the
            // resulting args cannot tell the two cases apart.
            String string = bundle.containsKey("clientId") ? bundle.getString("clientId") : null;
            return new CallToClientFragmentArgs(string);
        }

        public final CallToClientFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
            Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
            // The stored value is cast to String without a type check, so a value of another type
            // under "clientId" throws ClassCastException here.
            String str = savedStateHandle.contains("clientId") ? (String) savedStateHandle.get("clientId") : null;
            return new CallToClientFragmentArgs(str);
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public CallToClientFragmentArgs(String str) {
        this.clientId = str;
    }

    public static final CallToClientFragmentArgs fromBundle(Bundle bundle) {
        return factory.fromBundle(bundle);
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // putString runs even when clientId is null, so the key is present afterwards; fromBundle
        // then reads null back and builds an equal object.
        bundle.putString("clientId", this.clientId);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallToClientFragmentArgs)) {
            return false;
        }
        CallToClientFragmentArgs callToClientFragmentArgs = (CallToClientFragmentArgs) obj;
        return Intrinsics.areEqual(this.clientId, callToClientFragmentArgs.clientId);
    }

    /**
     * This stays consistent with equals: two null ids both hash to 0, and non-null ids use
     * String.hashCode.
     */
    public int hashCode() {
        String str = this.clientId;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return "CallToClientFragmentArgs(clientId=" + this.clientId + ")";
    }
}
