/*
 * Decides whether map markers stay visible while an order is in progress, based on the system
 * parameter "SHOW_MARKERS_ON_MAP_WHEN_ORDER_IN_PROGRESS".
 */
package app.map;

import parameters.SystemParameter;
import parameters.SystemParameters;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerVisibilityChecker {

    private final SystemParameters systemParameter;

    public MarkerVisibilityChecker(SystemParameters getSystemParameter) {
        Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
        this.systemParameter = getSystemParameter;
    }

    // The parameter enables markers only when its value is "1".
    public final boolean isMarkersShownDuringOrder() {
        SystemParameter parameter = this.systemParameter.getParameter("SHOW_MARKERS_ON_MAP_WHEN_ORDER_IN_PROGRESS");
        // A missing parameter or a null value compares unequal, so the result is false. Values
        // like "true" or "01" also give false.
        return Intrinsics.areEqual(parameter != null ? parameter.getValue() : null, "1");
    }
}
