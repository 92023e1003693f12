/*
 * Carries the info screen's arguments: a required int autoId, a required non-null String array
 * addedKeys, and two optional strings, commissionAuto and commissionList. Instances are rebuilt
 * from a Bundle or a SavedStateHandle under the same keys the calculator action packs. An absent
 * optional string becomes null. A missing autoId or addedKeys, or a null addedKeys, throws
 * IllegalArgumentException. The static factories forward to the stateless Companion.
 */
package com.quararo.commission.calculator;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommissionInfoFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final String[] addedKeys;
    private final int autoId;
    private final String commissionAuto;
    private final String commissionList;

    public static final CommissionInfoFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public static final CommissionInfoFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        return Companion.fromSavedStateHandle(savedStateHandle);
    }

    /**
     * Only addedKeys is null-checked; the two commission strings may be null.
     */
    public CommissionInfoFragmentArgs(int autoId, String[] addedKeys, String commissionAuto, String commissionList) {
        Intrinsics.checkNotNullParameter(addedKeys, "addedKeys");
        this.autoId = autoId;
        this.addedKeys = addedKeys;
        this.commissionAuto = commissionAuto;
        this.commissionList = commissionList;
    }

    public final int getAutoId() {
        return this.autoId;
    }

    /**
     * The stored array is returned as is, so a caller that edits its elements changes what this
     * object holds.
     */
    public final String[] getAddedKeys() {
        return this.addedKeys;
    }

    public final String getCommissionAuto() {
        return this.commissionAuto;
    }

    public final String getCommissionList() {
        return this.commissionList;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommissionInfoFragmentArgs)) {
            return false;
        }
        CommissionInfoFragmentArgs commissionInfoFragmentArgs = (CommissionInfoFragmentArgs) other;
        if (this.autoId != commissionInfoFragmentArgs.autoId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addedKeys, commissionInfoFragmentArgs.addedKeys)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commissionAuto, commissionInfoFragmentArgs.commissionAuto)) {
            return false;
        }
        return Intrinsics.areEqual(this.commissionList, commissionInfoFragmentArgs.commissionList);
    }

    /**
     * Null strings add 0 and the array is hashed by content. For example, autoId=0 with addedKeys
     * {"x"} gives Arrays.hashCode=31+120=151, then 151*31=4681, then 4681*31=145111, and 145111
     * again after the null commissionList.
     */
    public int hashCode() {
        int hashCode = ((Integer.hashCode(this.autoId) * 31) + Arrays.hashCode(this.addedKeys)) * 31;
        String commissionAuto = this.commissionAuto;
        int withAuto = (hashCode + (commissionAuto == null ? 0 : commissionAuto.hashCode())) * 31;
        String commissionList = this.commissionList;
        return withAuto + (commissionList != null ? commissionList.hashCode() : 0);
    }

    public String toString() {
        int i = this.autoId;
        String arrays = Arrays.toString(this.addedKeys);
        return "CommissionInfoFragmentArgs(autoId=" + i + ", addedKeys=" + arrays + ", commissionAuto=" + this.commissionAuto + ", commissionList=" + this.commissionList + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final CommissionInfoFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(CommissionInfoFragmentArgs.class.getClassLoader());
            // autoId is checked before addedKeys, so a bundle missing both reports autoId.
            if (bundle.containsKey("autoId")) {
                int autoId = bundle.getInt("autoId");
                // An absent key and a stored null both end as null, so the screen cannot tell the
                // two apart.
                String commissionAuto = bundle.containsKey("commissionAuto") ? bundle.getString("commissionAuto") : null;
                String commissionList = bundle.containsKey("commissionList") ? bundle.getString("commissionList") : null;
                if (bundle.containsKey("addedKeys")) {
                    // getStringArray returns null for a stored null or a value of another type,
                    // and both are reported as the null-value error.
                    String[] addedKeys = bundle.getStringArray("addedKeys");
                    if (addedKeys != null) {
                        return new CommissionInfoFragmentArgs(autoId, addedKeys, commissionAuto, commissionList);
                    }
                    throw new IllegalArgumentException("Argument \"addedKeys\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"addedKeys\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"autoId\" is missing and does not have an android:defaultValue");
        }

        /**
         * Same rules as fromBundle, but a wrong-typed value makes the casts throw
         * ClassCastException instead of being read as null.
         */
        public final CommissionInfoFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
            String commissionAuto;
            String commissionList;
            Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
            if (savedStateHandle.contains("autoId")) {
                Integer autoId = (Integer) savedStateHandle.get("autoId");
                if (autoId == null) {
                    throw new IllegalArgumentException("Argument \"autoId\" of type integer does not support null values");
                }
                // Unboxed only after the null check, so this cannot throw.
                int intValue = autoId.intValue();
                if (savedStateHandle.contains("commissionAuto")) {
                    commissionAuto = (String) savedStateHandle.get("commissionAuto");
                } else {
                    commissionAuto = null;
                }
                if (savedStateHandle.contains("commissionList")) {
                    commissionList = (String) savedStateHandle.get("commissionList");
                } else {
                    commissionList = null;
                }
                if (!savedStateHandle.contains("addedKeys")) {
                    throw new IllegalArgumentException("Required argument \"addedKeys\" is missing and does not have an android:defaultValue");
                }
                String[] addedKeys = (String[]) savedStateHandle.get("addedKeys");
                if (addedKeys == null) {
                    throw new IllegalArgumentException("Argument \"addedKeys\" is marked as non-null but was passed a null value");
                }
                return new CommissionInfoFragmentArgs(intValue, addedKeys, commissionAuto, commissionList);
            }
            throw new IllegalArgumentException("Required argument \"autoId\" is missing and does not have an android:defaultValue");
        }
    }
}
