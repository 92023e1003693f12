/*
 * Marker component type for the ringtone screen; DaggerRingtonesComponent implements it without
 * adding members.
 */
package app.di;

import app.routes.ServiceInfo;

public interface RingtonesComponent extends ServiceInfo {
}
