/*
 * Reads the system parameter NEW_PANEL_WITH_CALL_TYPES and reports whether it is switched on.
 */
package app.settings3;

import parameters.SystemParameter2;
import parameters.SystemParameters;

import kotlin.jvm.internal.Intrinsics;

public final class NewPanelChecker {

    private final SystemParameters getSystemParameter;

    public NewPanelChecker(SystemParameters getSystemParameter) {
        Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
        this.getSystemParameter = getSystemParameter;
    }

    public final boolean isNewPanelWithCallTypesEnabled() {
        SystemParameter2 parameter = this.getSystemParameter.get("NEW_PANEL_WITH_CALL_TYPES");
        String value = parameter != null ? parameter.getValue() : null;
        // Only the exact string "1" enables it. A missing parameter, a null value or any other
        // text, "true" included, gives false.
        return Intrinsics.areEqual(value, "1");
    }
}
