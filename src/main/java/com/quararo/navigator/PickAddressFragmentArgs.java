/*
 * Carries the single long orderId argument of the address-picking screen between a Bundle or
 * SavedStateHandle and a typed object. The static fromBundle and fromSavedStateHandle forward to
 * Companion, which validates the key and builds the instance. toBundle writes the same "orderId"
 * key back, so a value round-trips: orderId 42 goes through toBundle and then fromBundle and comes
 * back as 42. equals, hashCode and toString depend on orderId alone.
 */
package com.quararo.navigator;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PickAddressFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final long orderId;

    public PickAddressFragmentArgs(long orderId) {
        this.orderId = orderId;
    }

    public static final PickAddressFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public static final PickAddressFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        return Companion.fromSavedStateHandle(savedStateHandle);
    }

    public final long getOrderId() {
        return orderId;
    }

    public final static class Companion {
        private Companion() {
        }

        public final PickAddressFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so the bundle unparcels its contents with
            // this app's classes.
            bundle.setClassLoader(PickAddressFragmentArgs.class.getClassLoader());
            // The presence check is needed because getLong returns 0 for an absent key, which
            // could not be told apart from a real order id of 0.
            if (!bundle.containsKey("orderId")) {
                throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
            }
            long orderId = bundle.getLong("orderId");
            return new PickAddressFragmentArgs(orderId);
        }

        public final PickAddressFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
            Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
            if (!savedStateHandle.contains("orderId")) {
                throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
            }
            // A key can be present yet mapped to null, which a primitive long cannot hold, so null
            // gets its own check and message after the presence check.
            Long orderId = (Long) savedStateHandle.get("orderId");
            if (orderId != null) {
                return new PickAddressFragmentArgs(orderId.longValue());
            }
            throw new IllegalArgumentException("Argument \"orderId\" of type long does not support null values");
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("orderId", this.orderId);
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PickAddressFragmentArgs)) {
            return false;
        }
        PickAddressFragmentArgs pickAddressFragmentArgs = (PickAddressFragmentArgs) object;
        return this.orderId == pickAddressFragmentArgs.orderId;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high 32 bits into the low 32 bits; for orderId 42 the hash is
        // 42.
        return Long.hashCode(this.orderId);
    }

    @Override
    public String toString() {
        return "PickAddressFragmentArgs(orderId=" + this.orderId + ")";
    }
}
