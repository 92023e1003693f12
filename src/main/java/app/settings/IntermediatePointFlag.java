/*
 * Reports whether the NEED_ADD_INTERMEDIATE_POINT_WHEN_START_WAIT system parameter is switched on,
 * re-reading it on every isEnabled call.
 */
package app.settings;

import parameters.SystemParameter;
import parameters.SystemParameters;

public final class IntermediatePointFlag {
    private final SystemParameters systemParameter;

    public IntermediatePointFlag(SystemParameters getSystemParameter) {
        this.systemParameter = getSystemParameter;
    }

    public final boolean isEnabled() {
        SystemParameter parameter = this.systemParameter.find("NEED_ADD_INTERMEDIATE_POINT_WHEN_START_WAIT");
        String value = parameter != null ? parameter.getValue() : null;
        // Calling equals on the literal keeps a null value from throwing; anything other than
        // exactly "1" returns false.
        return "1".equals(value);
    }
}
