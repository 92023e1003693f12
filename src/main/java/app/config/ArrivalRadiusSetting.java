/*
 * Reads the arrival-button radius from system parameters as an optional integer.
 */
package app.config;

import parameters.SystemParameter;
import parameters.SystemParameters;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ArrivalRadiusSetting {
    private final SystemParameters systemParameters;
    
    public ArrivalRadiusSetting(SystemParameters systemParameters) {
        super();
        Intrinsics.checkNotNullParameter(systemParameters, "getSystemParameter");
        this.systemParameters = systemParameters;
    }
    
    /**
     * Returns null when the parameter is missing, its value is null, or the text is not a whole
     * number in Int range: "150" gives 150, while "1.5", "abc" and "3000000000" give null.
     */
    public final Integer getArrivalButtonRadius() {
        final SystemParameter parameter = this.systemParameters.find("radius_to_display_arrival_button");
        if (parameter != null) {
            final String value = parameter.getValue();
            if (value != null) {
                return StringsKt.toIntOrNull(value);
            }
        }
        return null;
    }
}
