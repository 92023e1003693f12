/*
 * Turns the NEW_PANEL_WITH_CALL_TYPES system parameter into a boolean, looking it up afresh on
 * each isEnabled call.
 */
package app.settings;

import parameters.SystemParameter;
import parameters.SystemParameters;

public final class CallTypesPanelFlag {
    private final SystemParameters systemParameter;

    public CallTypesPanelFlag(SystemParameters getSystemParameter) {
        this.systemParameter = getSystemParameter;
    }

    public final boolean isEnabled() {
        SystemParameter parameter = this.systemParameter.find("NEW_PANEL_WITH_CALL_TYPES");
        String value = parameter != null ? parameter.getValue() : null;
        // Only the exact string "1" counts; "true", " 1", null or an absent parameter all give
        // false.
        return "1".equals(value);
    }
}
