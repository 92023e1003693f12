package app.settings;

import parameters.SystemParameter;
import parameters.SystemParameters;

import kotlin.text.StringsKt;

public final class ArrivalButtonRadius {
    private final SystemParameters systemParameter;

    public ArrivalButtonRadius(SystemParameters getSystemParameter) {
        this.systemParameter = getSystemParameter;
    }

    /**
     * Returns null when the parameter is absent or its value is null. Otherwise it returns
     * whatever toIntOrNull yields for the raw string.
     */
    public final Integer readArrivalButtonRadius() {
        SystemParameter parameter = this.systemParameter.find("radius_to_display_arrival_button");
        if (parameter != null) {
            String value = parameter.getValue();
            if (value != null) {
                return StringsKt.toIntOrNull(value);
            }
        }
        return null;
    }
}
