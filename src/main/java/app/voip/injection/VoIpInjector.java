/*
 * Adds no members to ActivityComponent; VoIpComponent's builder returns this type.
 */
package app.voip.injection;

import app.routes.ActivityComponent;

public interface VoIpInjector extends ActivityComponent {
}
