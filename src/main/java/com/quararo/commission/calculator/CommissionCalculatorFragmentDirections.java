/*
 * Builds the navigation action that leads from the calculator screen to the commission info
 * screen. The Companion method checks that addedKeys is not null and wraps the four values in a
 * private NavDirections. That object's getArguments packs them into a Bundle under the keys
 * CommissionInfoFragmentArgs.fromBundle reads: autoId, commissionAuto, commissionList and
 * addedKeys. commissionAuto and commissionList may be null; addedKeys may not.
 */
package com.quararo.commission.calculator;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.Arrays;

import res.Ids;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CommissionCalculatorFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns the NavDirections interface, so callers only get the action id and argument
         * bundle, not the concrete type.
         */
        public final NavDirections actionCommissionCalculatorToCommissionInfo(int autoId, String[] addedKeys, String commissionAuto, String commissionList) {
            Intrinsics.checkNotNullParameter(addedKeys, "addedKeys");
            return new ActionCommissionCalculatorToCommissionInfo(autoId, addedKeys, commissionAuto, commissionList);
        }
    }

    // Navigation from the calculator screen to the commission info screen.
    private static final class ActionCommissionCalculatorToCommissionInfo implements NavDirections {
        private final String[] addedKeys;
        private final int autoId;
        private final String commissionAuto;
        private final String commissionList;
        /**
         * The same for every instance, taken from the generated id constant when the object is
         * built.
         */
        private final int actionId = Ids.actionCommissionCalculatorToCommissionInfo;

        public ActionCommissionCalculatorToCommissionInfo(int autoId, String[] addedKeys, String commissionAuto, String commissionList) {
            Intrinsics.checkNotNullParameter(addedKeys, "addedKeys");
            this.autoId = autoId;
            // The array reference itself is stored, so later element changes by the caller show up
            // in getArguments.
            this.addedKeys = addedKeys;
            this.commissionAuto = commissionAuto;
            this.commissionList = commissionList;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            // A fresh Bundle is built on each call. Null commission strings are still put, so the
            // key exists and fromBundle reads it back as null.
            Bundle bundle = new Bundle();
            bundle.putInt("autoId", this.autoId);
            bundle.putString("commissionAuto", this.commissionAuto);
            bundle.putString("commissionList", this.commissionList);
            bundle.putStringArray("addedKeys", this.addedKeys);
            return bundle;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionCommissionCalculatorToCommissionInfo)) {
                return false;
            }
            ActionCommissionCalculatorToCommissionInfo actionCommissionCalculatorToCommissionInfo = (ActionCommissionCalculatorToCommissionInfo) other;
            if (this.autoId != actionCommissionCalculatorToCommissionInfo.autoId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.addedKeys, actionCommissionCalculatorToCommissionInfo.addedKeys)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.commissionAuto, actionCommissionCalculatorToCommissionInfo.commissionAuto)) {
                return false;
            }
            return Intrinsics.areEqual(this.commissionList, actionCommissionCalculatorToCommissionInfo.commissionList);
        }

        public int hashCode() {
            // Null strings add 0. For example, autoId=3 with an empty addedKeys (Arrays.hashCode
            // gives 1) and both strings null gives (3*31+1)*31=2914, then 2914*31=90334, plus 0,
            // which is 90334.
            int hashCode = ((Integer.hashCode(this.autoId) * 31) + Arrays.hashCode(this.addedKeys)) * 31;
            String commissionAuto = this.commissionAuto;
            int withAuto = (hashCode + (commissionAuto == null ? 0 : commissionAuto.hashCode())) * 31;
            String commissionList = this.commissionList;
            return withAuto + (commissionList != null ? commissionList.hashCode() : 0);
        }

        public String toString() {
            int i = this.autoId;
            // Arrays.toString prints the elements, for example [a, b], instead of the array's
            // identity.
            String arrays = Arrays.toString(this.addedKeys);
            return "ActionCommissionCalculatorToCommissionInfo(autoId=" + i + ", addedKeys=" + arrays + ", commissionAuto=" + this.commissionAuto + ", commissionList=" + this.commissionList + ")";
        }
    }
}
