/*
 * Marker component type for the permissions screen; DaggerPermissionsComponent implements it
 * without adding members.
 */
package app.di;

import app.routes.ServiceInfo;

public interface PermissionsComponent extends ServiceInfo {
}
