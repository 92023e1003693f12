/*
 * Reads the system parameter CANCEL_AUTO_ASSIGN_ORDER_VIA_DIALOG and turns it into a yes-or-no
 * answer.
 */
package app.settings3;

import parameters.SystemParameter2;
import parameters.SystemParameters;

import kotlin.jvm.internal.Intrinsics;

public final class AutoAssignPolicy {

    private final SystemParameters getSystemParameter;

    public AutoAssignPolicy(SystemParameters getSystemParameter) {
        Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
        this.getSystemParameter = getSystemParameter;
    }

    public final boolean isAutoAssignCancelled() {
        SystemParameter2 param = this.getSystemParameter.get("CANCEL_AUTO_ASSIGN_ORDER_VIA_DIALOG");
        String value = param != null ? param.getValue() : null;
        // Only the exact string "1" gives true. A missing parameter, a null value, "0", "true" or
        // " 1" all give false.
        return Intrinsics.areEqual(value, "1");
    }
}
