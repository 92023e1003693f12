/*
 * Marker component type for the profile screen, adding nothing to ServiceInfo.
 */
package app.di;

import app.routes.ServiceInfo;

public interface ProfileComponent extends ServiceInfo {
}
