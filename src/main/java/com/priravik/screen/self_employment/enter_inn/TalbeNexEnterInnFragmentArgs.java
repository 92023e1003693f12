/*
 * Holds two boolean navigation arguments and reads them back from either a Bundle or a
 * SavedStateHandle. Both readers look up the camelCase keys that AcceptRequestActions writes, and
 * both default a missing key to false. They differ on bad values: the Bundle path falls back to
 * false, while the SavedStateHandle path rejects a stored null. The static fromBundle forwards to
 * the shared Companion.
 */
package com.priravik.screen.self_employment.enter_inn;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TalbeNexEnterInnFragmentArgs implements NavArgs {
    public static final ArgsFactory Companion = new ArgsFactory(null);
    private final boolean isRequestCancelled;
    private final boolean isInvalidInn;

    public TalbeNexEnterInnFragmentArgs(boolean isRequestCancelled, boolean isInvalidInn) {
        this.isRequestCancelled = isRequestCancelled;
        this.isInvalidInn = isInvalidInn;
    }

    public static final TalbeNexEnterInnFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final boolean isInvalidInn() {
        return isInvalidInn;
    }

    public final boolean isRequestCancelled() {
        return isRequestCancelled;
    }

    /**
     * Compares the two flags only; equal flag pairs give equal args and equal hash codes.
     */
    @Override
    public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TalbeNexEnterInnFragmentArgs)) return false;
            TalbeNexEnterInnFragmentArgs other = (TalbeNexEnterInnFragmentArgs) o;
            if (isRequestCancelled != other.isRequestCancelled) return false;
            return isInvalidInn == other.isInvalidInn;
        }

    @Override
    public int hashCode() {
            // Example: true and true give 1231 * 31 + 1231 = 39392.
            return Boolean.hashCode(isRequestCancelled) * 31 + Boolean.hashCode(isInvalidInn);
        }

    @Override
    public String toString() {
            return "TalbeNexEnterInnFragmentArgs(isRequestCancelled=" + isRequestCancelled
                    + ", isInvalidInn=" + isInvalidInn + ")";
        }

    public static final class ArgsFactory {
        private ArgsFactory() {
        }

        public ArgsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TalbeNexEnterInnFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The loader is set before the first read, because a parcelled Bundle unpacks its
            // contents on first access using the loader it holds.
            bundle.setClassLoader(TalbeNexEnterInnFragmentArgs.class.getClassLoader());
            // containsKey runs first, so an absent key gives false.
            boolean isRequestCancelled = bundle.containsKey("isRequestCancelled")
                    ? bundle.getBoolean("isRequestCancelled") : false;
            boolean isInvalidInn = bundle.containsKey("isInvalidInn")
                    ? bundle.getBoolean("isInvalidInn") : false;
            return new TalbeNexEnterInnFragmentArgs(isRequestCancelled, isInvalidInn);
        }

        public final TalbeNexEnterInnFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
            boolean isRequestCancelled;
            boolean isInvalidInn;
            Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
            if (savedStateHandle.contains("isRequestCancelled")) {
                Object value = savedStateHandle.get("isRequestCancelled");
                // A key present with a null value is an error rather than a default; only a
                // missing key falls back to false.
                if (value == null) {
                    throw new IllegalArgumentException(
                            "Argument \"isRequestCancelled\" of type boolean does not support null values");
                }
                // A value under this key that is not a Boolean fails this cast with
                // ClassCastException.
                isRequestCancelled = ((Boolean) value).booleanValue();
            } else {
                isRequestCancelled = false;
            }
            if (savedStateHandle.contains("isInvalidInn")) {
                Object value2 = savedStateHandle.get("isInvalidInn");
                if (value2 == null) {
                    throw new IllegalArgumentException(
                            "Argument \"isInvalidInn\" of type boolean does not support null values");
                }
                isInvalidInn = ((Boolean) value2).booleanValue();
            } else {
                // For a missing key, this path uses the same false default as fromBundle.
                isInvalidInn = false;
            }
            return new TalbeNexEnterInnFragmentArgs(isRequestCancelled, isInvalidInn);
        }
    }
}
