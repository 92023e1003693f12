/*
 * Marks the wizard graph as an ActivityRouteComponent and adds no members.
 */
package app.wizard.di;

import route.ActivityRouteComponent;

public interface WizardComponent extends ActivityRouteComponent {
}
