/*
 * Marker component type for the settings screen, adding nothing to ServiceInfo.
 */
package app.di;

import app.routes.ServiceInfo;

public interface SettingsComponent extends ServiceInfo {
}
