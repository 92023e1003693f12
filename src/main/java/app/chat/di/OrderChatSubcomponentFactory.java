/*
 * Shared single factory that turns an activity into its order chat injector. create casts any
 * object to Activity, and createFromActivity looks up that activity's parent through
 * RouteUtils.getComponent, casts it to RoutesComponent, and builds a fresh
 * DaggerOrderChatComponent over it. A new component is built on every call; a wrong parent type
 * throws ClassCastException.
 */
package app.chat.di;

import android.app.Activity;

import app.routes.RouteInjector;
import app.routes.RouteSubcomponentFactory;
import app.routes.RoutesComponent;
import app.routes.RouteUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OrderChatSubcomponentFactory implements RouteSubcomponentFactory {
  public static final OrderChatSubcomponentFactory INSTANCE = new OrderChatSubcomponentFactory();

  private OrderChatSubcomponentFactory() {
  }

  @Override
  public RouteInjector create(Object component) {
    return createFromActivity((Activity) component);
  }

  public RouteInjector createFromActivity(Activity destination) {
    Intrinsics.checkNotNullParameter(destination, "destination");
    OrderChatSubcomponent build = DaggerOrderChatComponent.builder().appComponent((RoutesComponent) RouteUtils.getComponent(destination)).build();
    Intrinsics.checkNotNullExpressionValue(build, "build(...)");
    return build;
  }
}
