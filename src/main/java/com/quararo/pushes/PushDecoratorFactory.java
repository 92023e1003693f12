/*
 * Makes push message decorators by handing each Context to a DecoratorDelegateFactory and
 * returning what it gives back. The static create builds one PushDecoratorFactory around the given
 * delegate factory through Companion.build and returns it wrapped as a Provider.
 */
package com.quararo.pushes;

import Fj.InstanceFactory;
import Fj.Provider;

import android.content.Context;

import dialogs.DecoratorDelegateFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PushDecoratorFactory
implements ServiceInfo.Factory {
    public static final Companion factory = new Companion(null);
    private final DecoratorDelegateFactory delegateFactory;

    public PushDecoratorFactory(DecoratorDelegateFactory delegateFactory) {
        Intrinsics.checkNotNullParameter(delegateFactory, "delegateFactory");
        this.delegateFactory = delegateFactory;
    }

    public static final Provider create(DecoratorDelegateFactory delegateFactory) {
        return factory.build(delegateFactory);
    }

    @Override
    public ServiceInfo createDecorator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This class keeps no cache, so each call goes to the delegate factory with the given
        // context.
        return this.delegateFactory.get(context);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final Provider build(DecoratorDelegateFactory delegateFactory) {
            Intrinsics.checkNotNullParameter(delegateFactory, "delegateFactory");
            Fj.Factory instanceFactory = InstanceFactory.a(new PushDecoratorFactory(delegateFactory));
            Intrinsics.checkNotNullExpressionValue(instanceFactory, "create(...)");
            return instanceFactory;
        }
    }
}
