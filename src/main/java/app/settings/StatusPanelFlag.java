/*
 * Combines the NEW_LOGIC_STATUS_PANEL_ENABLED parameter with ConfigurationApk.isEnabled into one
 * boolean, reading both on every isEnabled call.
 */
package app.settings;

import config.ConfigurationApk;
import parameters.SystemParameter;
import parameters.SystemParameters;

public final class StatusPanelFlag {
    private final SystemParameters systemParameter;
    private final ConfigurationApk configuration;

    public StatusPanelFlag(SystemParameters getSystemParameter, ConfigurationApk configuration) {
        this.systemParameter = getSystemParameter;
        this.configuration = configuration;
    }

    public final boolean isEnabled() {
        SystemParameter parameter = this.systemParameter.find("NEW_LOGIC_STATUS_PANEL_ENABLED");
        String rawValue = parameter != null ? parameter.getValue() : null;
        // An enabled configuration overrides the parameter: value "1" with the configuration
        // enabled gives false, and "1" with it disabled gives true.
        return !this.configuration.isEnabled() && "1".equals(rawValue);
    }
}
