/*
 * Carries the four arguments the calculator screen is opened with: two int ids and two names that
 * must not be null. These arguments can be rebuilt from either a Bundle or a SavedStateHandle.
 * Both builders read the keys in the fixed order autoId, tariffId, autoName, tariffName and throw
 * IllegalArgumentException at the first entry that is missing or null, so any built instance holds
 * non-null names. The static fromBundle and fromSavedStateHandle only forward to the stateless
 * Companion singleton. equals, hashCode and toString all use the four fields, giving the class
 * value semantics.
 */
package com.quararo.commission.calculator;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class CommissionCalculatorFragmentArgs implements NavArgs {
    /**
     * Single shared instance that both static factory methods delegate to; it keeps no fields, so
     * sharing it across threads and screens has no effect on results.
     */
    public static final Companion Companion = new Companion(null);
    private final int autoId;
    private final String autoName;
    private final int tariffId;
    private final String tariffName;

    public static final CommissionCalculatorFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public static final CommissionCalculatorFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        return Companion.fromSavedStateHandle(savedStateHandle);
    }

    /**
     * Parameter order is autoId, tariffId, autoName, tariffName, which differs from the field
     * declaration order, so positional callers must follow this signature. Either name being null
     * makes the checks below throw before any field is set.
     */
    public CommissionCalculatorFragmentArgs(int autoId, int tariffId, String autoName, String tariffName) {
        Intrinsics.checkNotNullParameter(autoName, "autoName");
        Intrinsics.checkNotNullParameter(tariffName, "tariffName");
        this.autoId = autoId;
        this.tariffId = tariffId;
        this.autoName = autoName;
        this.tariffName = tariffName;
    }

    public final int getAutoId() {
        return this.autoId;
    }

    public final int getTariffId() {
        return this.tariffId;
    }

    public final String getAutoName() {
        return this.autoName;
    }

    public final String getTariffName() {
        return this.tariffName;
    }

    /**
     * The two ints are compared first as the cheap test. The names go through Intrinsics.areEqual,
     * which treats two nulls as equal, though the constructor never lets a null name in.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommissionCalculatorFragmentArgs)) {
            return false;
        }
        CommissionCalculatorFragmentArgs commissionCalculatorFragmentArgs = (CommissionCalculatorFragmentArgs) other;
        if (this.autoId != commissionCalculatorFragmentArgs.autoId) {
            return false;
        }
        if (this.tariffId != commissionCalculatorFragmentArgs.tariffId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.autoName, commissionCalculatorFragmentArgs.autoName)) {
            return false;
        }
        return Intrinsics.areEqual(this.tariffName, commissionCalculatorFragmentArgs.tariffName);
    }

    /**
     * Standard 31-multiplier fold in the order autoId, tariffId, autoName, tariffName. For
     * example, with autoId=1, tariffId=2 and name hashes a and b, it gives ((33*31)+a)*31+b. Int
     * overflow simply wraps.
     */
    public int hashCode() {
        return (((((Integer.hashCode(this.autoId) * 31) + Integer.hashCode(this.tariffId)) * 31) + this.autoName.hashCode()) * 31) + this.tariffName.hashCode();
    }

    public String toString() {
        return "CommissionCalculatorFragmentArgs(autoId=" + this.autoId + ", tariffId=" + this.tariffId + ", autoName=" + this.autoName + ", tariffName=" + this.tariffName + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Nested checks mean the exception names the first absent key in the order autoId,
         * tariffId, autoName, tariffName, even if later keys are missing too.
         */
        public final CommissionCalculatorFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so that values parcelled into the bundle are
            // resolved with this class's loader.
            bundle.setClassLoader(CommissionCalculatorFragmentArgs.class.getClassLoader());
            // The containsKey guard matters because getInt returns 0 for a missing key or a value
            // of another type. Without it, an absent id would silently become 0.
            if (bundle.containsKey("autoId")) {
                int autoId = bundle.getInt("autoId");
                if (bundle.containsKey("tariffId")) {
                    int tariffId = bundle.getInt("tariffId");
                    if (bundle.containsKey("autoName")) {
                        // getString can return null even when the key exists, if null was stored
                        // or the value is not a String, so null gets its own error.
                        String autoName = bundle.getString("autoName");
                        if (autoName != null) {
                            if (bundle.containsKey("tariffName")) {
                                String tariffName = bundle.getString("tariffName");
                                if (tariffName != null) {
                                    return new CommissionCalculatorFragmentArgs(autoId, tariffId, autoName, tariffName);
                                }
                                throw new IllegalArgumentException("Argument \"tariffName\" is marked as non-null but was passed a null value.");
                            }
                            throw new IllegalArgumentException("Required argument \"tariffName\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Argument \"autoName\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"autoName\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"tariffId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"autoId\" is missing and does not have an android:defaultValue");
        }

        /**
         * The checks run as a flat sequence in the same key order as fromBundle. Here a value of
         * the wrong type makes the casts below throw ClassCastException rather than
         * IllegalArgumentException.
         */
        public final CommissionCalculatorFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
            Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
            if (!savedStateHandle.contains("autoId")) {
                throw new IllegalArgumentException("Required argument \"autoId\" is missing and does not have an android:defaultValue");
            }
            // A key that is present but holds null is rejected next, because the int field cannot
            // take null.
            Integer autoId = (Integer) savedStateHandle.get("autoId");
            if (autoId == null) {
                throw new IllegalArgumentException("Argument \"autoId\" of type integer does not support null values");
            }
            if (!savedStateHandle.contains("tariffId")) {
                throw new IllegalArgumentException("Required argument \"tariffId\" is missing and does not have an android:defaultValue");
            }
            Integer tariffId = (Integer) savedStateHandle.get("tariffId");
            if (tariffId == null) {
                throw new IllegalArgumentException("Argument \"tariffId\" of type integer does not support null values");
            }
            if (!savedStateHandle.contains("autoName")) {
                throw new IllegalArgumentException("Required argument \"autoName\" is missing and does not have an android:defaultValue");
            }
            String autoName = (String) savedStateHandle.get("autoName");
            if (autoName == null) {
                throw new IllegalArgumentException("Argument \"autoName\" is marked as non-null but was passed a null value");
            }
            if (!savedStateHandle.contains("tariffName")) {
                throw new IllegalArgumentException("Required argument \"tariffName\" is missing and does not have an android:defaultValue");
            }
            String tariffName = (String) savedStateHandle.get("tariffName");
            if (tariffName == null) {
                throw new IllegalArgumentException("Argument \"tariffName\" is marked as non-null but was passed a null value");
            }
            // autoId and tariffId are auto-unboxed to int here; both have already passed their
            // null checks.
            return new CommissionCalculatorFragmentArgs(autoId, tariffId, autoName, tariffName);
        }
    }
}
