/*
 * Zero-argument Kotlin function that resolves the order screen component from an action view's
 * context. It locates the app graph with ComponentLocator, casts it to DaggerAppComponent and
 * wraps it in OrderScreenGraph. ComponentFactory passes it to LazyKt.lazy, so it runs on the first
 * read of the view's componentLazy, by which time the view's parent must be set.
 */
package app.panel;

import android.content.Context;

import app.routes.ComponentLocator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ControllerComponentInitializer extends Lambda<OrderScreenComponent>
        implements Function0<OrderScreenComponent> {

    final OrderActionView controlView;

    ControllerComponentInitializer(OrderActionView controlView) {
        super(0);
        this.controlView = controlView;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final OrderScreenComponent invoke() {

        Context context = controlView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return app.di.OrderScreenGraph.of((app.di.DaggerAppComponent) ComponentLocator.locate(context));
    }
}
