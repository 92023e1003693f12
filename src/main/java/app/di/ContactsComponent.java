/*
 * Marker component type for the contacts screen, adding nothing to ServiceInfo.
 */
package app.di;

import app.routes.ServiceInfo;

public interface ContactsComponent extends ServiceInfo {
}
