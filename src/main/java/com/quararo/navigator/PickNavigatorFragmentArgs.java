/*
 * Converts the float latitude and longitude arguments of the navigator-picking screen between a
 * Bundle or SavedStateHandle and a typed object. The static entry points forward to Companion,
 * which checks latitude first and longitude second, so input missing both is reported as missing
 * latitude. toBundle writes both values under the keys the readers expect, so a pair such as
 * (55.75f, 37.62f) round-trips unchanged. Equality, hash and text all use the two coordinates.
 */
package com.quararo.navigator;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PickNavigatorFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final float latitude;
    private final float longitude;

    public PickNavigatorFragmentArgs(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static final PickNavigatorFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public static final PickNavigatorFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        return Companion.fromSavedStateHandle(savedStateHandle);
    }

    public final float getLatitude() {
        return this.latitude;
    }

    public final float getLongitude() {
        return this.longitude;
    }

    public final static class Companion {
        private Companion() {
        }

        public final PickNavigatorFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(PickNavigatorFragmentArgs.class.getClassLoader());
            // getFloat yields 0.0f for an absent key, so without this check a missing coordinate
            // would pass silently as 0.0.
            if (!bundle.containsKey("latitude")) {
                throw new IllegalArgumentException("Required argument \"latitude\" is missing and does not have an android:defaultValue");
            }
            float latitude = bundle.getFloat("latitude");
            if (!bundle.containsKey("longitude")) {
                throw new IllegalArgumentException("Required argument \"longitude\" is missing and does not have an android:defaultValue");
            }
            float longitude = bundle.getFloat("longitude");
            return new PickNavigatorFragmentArgs(latitude, longitude);
        }

        public final PickNavigatorFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
            Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
            if (!savedStateHandle.contains("latitude")) {
                throw new IllegalArgumentException("Required argument \"latitude\" is missing and does not have an android:defaultValue");
            }
            // A present key mapped to null is rejected separately, since a primitive float field
            // cannot take null.
            Float latitude = (Float) savedStateHandle.get("latitude");
            if (latitude == null) {
                throw new IllegalArgumentException("Argument \"latitude\" of type float does not support null values");
            }
            float floatValue = latitude.floatValue();
            if (!savedStateHandle.contains("longitude")) {
                throw new IllegalArgumentException("Required argument \"longitude\" is missing and does not have an android:defaultValue");
            }
            // Longitude is looked up only after latitude has passed both checks, so a bad latitude
            // fails before longitude is read.
            Float longitude = (Float) savedStateHandle.get("longitude");
            if (longitude != null) {
                return new PickNavigatorFragmentArgs(floatValue, longitude.floatValue());
            }
            throw new IllegalArgumentException("Argument \"longitude\" of type float does not support null values");
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putFloat("latitude", this.latitude);
        bundle.putFloat("longitude", this.longitude);
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PickNavigatorFragmentArgs)) {
            return false;
        }
        PickNavigatorFragmentArgs pickNavigatorFragmentArgs = (PickNavigatorFragmentArgs) object;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches Float.hashCode, so equal objects always hash alike.
        return Float.compare(this.latitude, pickNavigatorFragmentArgs.latitude) == 0 && Float.compare(this.longitude, pickNavigatorFragmentArgs.longitude) == 0;
    }

    @Override
    public int hashCode() {
        // Latitude's hash is scaled by 31 and longitude's is added, so swapping the two
        // coordinates generally gives a different hash.
        return (Float.hashCode(this.latitude) * 31) + Float.hashCode(this.longitude);
    }

    @Override
    public String toString() {
        return "PickNavigatorFragmentArgs(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
