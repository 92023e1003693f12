/*
 * Declares no members of its own; it only extends DestinationComponent as a distinct type.
 */
package app.navigation.destination;

import app.routes.DestinationComponent;

public interface ActivityComponent extends DestinationComponent {
}
