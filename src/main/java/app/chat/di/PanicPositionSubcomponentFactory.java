package app.chat.di;

import android.app.Activity;

import app.routes.RouteInjector;
import app.routes.RouteSubcomponentFactory;
import app.routes.RouteUtils;
import app.routes.MainPreferencesEffect;

import pm.t_2;

/**
 * Stateless, with one shared INSTANCE and a private constructor. Each call builds a new component,
 * and nothing is kept between calls.
 */
public final class PanicPositionSubcomponentFactory implements RouteSubcomponentFactory {
  public static final PanicPositionSubcomponentFactory INSTANCE = new PanicPositionSubcomponentFactory();

  private PanicPositionSubcomponentFactory() {
  }

  @Override
  public RouteInjector create(Object component) {
    return createFromActivity((Activity) component);
  }

  public RouteInjector createFromActivity(Activity destination) {
    t_2.i(destination, "destination");
    // The component that RouteUtils.getComponent returns for this activity must be a
    // MainPreferencesEffect, or the cast throws.
    PanicPositionSubcomponent build = DaggerPanicPositionSubcomponent.builder().appComponent((MainPreferencesEffect) RouteUtils.getComponent(destination)).build();
    t_2.h(build, "build(...)");
    return build;
  }
}
