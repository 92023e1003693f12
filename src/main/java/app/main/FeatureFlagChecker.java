/*
 * Reads the HIDE_ORDER_LIST system parameter and reports the order list as hidden only when the
 * parameter's value equals the string "1".
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

import parameters.SystemParameter2;
import parameters.SystemParameters;

public final class FeatureFlagChecker {
    private final SystemParameters getSystemParameter;

    public FeatureFlagChecker(SystemParameters getSystemParameter) {
        Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
        this.getSystemParameter = getSystemParameter;
    }

    public final boolean isOrderListHidden() {
        SystemParameter2 parameter = this.getSystemParameter.invoke("HIDE_ORDER_LIST");
        // If the parameter is missing, the value is null and the result is false. Any value other
        // than exactly "1", such as "true" or " 1", also gives false.
        return Intrinsics.areEqual(parameter != null ? parameter.getValue() : null, "1");
    }
}
