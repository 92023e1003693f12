/*
 * Typed holder for the order screen's one required argument, a long order id, rebuilt from either
 * a navigation Bundle or a SavedStateHandle. Both readers throw IllegalArgumentException when the
 * key "orderId" is absent. The handle reader also throws when the stored value is null, and no
 * default ever stands in for a missing id. Equality, hash and text form all use the id only.
 */
package com.quararo.shared_intercity.order;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SharedIntercityOrderFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final long orderId;

    public static final class Companion {
        private Companion() {
        }

        public final SharedIntercityOrderFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(SharedIntercityOrderFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("orderId")) {
                throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
            }
            // If the key holds something other than a long, Bundle.getLong returns 0 instead of
            // throwing, so the id reads as 0.
            return new SharedIntercityOrderFragmentArgs(bundle.getLong("orderId"));
        }

        public final SharedIntercityOrderFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
            Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
            if (!savedStateHandle.contains("orderId")) {
                throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
            }
            // The cast throws ClassCastException when another type is stored under the key; a
            // stored null goes to the throw below.
            Long l = (Long) savedStateHandle.get("orderId");
            if (l != null) {
                return new SharedIntercityOrderFragmentArgs(l.longValue());
            }
            throw new IllegalArgumentException("Argument \"orderId\" of type long does not support null values");
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public SharedIntercityOrderFragmentArgs(long orderId) {
        this.orderId = orderId;
    }

    public static final SharedIntercityOrderFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public static final SharedIntercityOrderFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        return Companion.fromSavedStateHandle(savedStateHandle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SharedIntercityOrderFragmentArgs) && this.orderId == ((SharedIntercityOrderFragmentArgs) other).orderId;
    }

    public final long getOrderId() {
        return this.orderId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.orderId);
    }

    @Override
    public String toString() {
        return "SharedIntercityOrderFragmentArgs(orderId=" + this.orderId + ")";
    }
}
