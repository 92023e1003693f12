/*
 * Shared single factory that builds a PanicPositionSubcomponent for an activity. It casts the
 * argument to Activity and the parent from RouteUtils.getComponent to MainPreferencesEffect. It
 * differs from PanicPositionComponentFactory only in using DaggerPanicPositionSubcomponent's
 * builder, and it builds a new injector on every call.
 */
package app.chat.di;

import android.app.Activity;

import app.routes.RouteInjector;
import app.routes.RouteSubcomponentFactory;
import app.routes.RouteUtils;
import app.routes.MainPreferencesEffect;

import kotlin.jvm.internal.Intrinsics;

public final class PanicPositionSubcomponentFactory implements RouteSubcomponentFactory {
  public static final PanicPositionSubcomponentFactory INSTANCE = new PanicPositionSubcomponentFactory();

  private PanicPositionSubcomponentFactory() {
  }

  @Override
  public RouteInjector create(Object component) {
    return createFromActivity((Activity) component);
  }

  public RouteInjector createFromActivity(Activity destination) {
    Intrinsics.checkNotNullParameter(destination, "destination");
    PanicPositionSubcomponent build = DaggerPanicPositionSubcomponent.builder().appComponent((MainPreferencesEffect) RouteUtils.getComponent(destination)).build();
    Intrinsics.checkNotNullExpressionValue(build, "build(...)");
    return build;
  }
}
