/*
 * A second panic position injector type; like the others, it adds nothing to RouteSubcomponent.
 */
package app.chat.di;

import app.routes.RouteSubcomponent;

public interface PanicPositionSubcomponent extends RouteSubcomponent {
}
