/*
 * Adapts DelegateFactory to the OrderUpdateHandler.Factory interface: create(scope) forwards the
 * scope to DelegateFactory.build, which returns a new handler each time. The Companion wraps one
 * adapter in an InstanceFactory, so every get on the returned provider yields that same adapter.
 */
package app.events;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DelegateFactoryAdapter implements OrderUpdateHandler.Factory {

    public static final Companion Companion = new Companion(null);

    /**
     * Shared by every create call; the adapter adds no state of its own.
     */
    private final DelegateFactory delegateFactory;

    public DelegateFactoryAdapter(DelegateFactory delegateFactory) {
        Intrinsics.checkNotNullParameter(delegateFactory, "delegateFactory");
        this.delegateFactory = delegateFactory;
    }

    public static final Provider create(DelegateFactory delegateFactory) {
        return Companion.create(delegateFactory);
    }

    @Override
    public OrderUpdateHandler create(CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        return delegateFactory.build(coroutineScope);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final Provider create(DelegateFactory delegateFactory) {
            Intrinsics.checkNotNullParameter(delegateFactory, "delegateFactory");
            // InstanceFactory returns this exact instance on each get and never makes a new
            // adapter.
            Factory factory = InstanceFactory.create(new DelegateFactoryAdapter(delegateFactory));
            Intrinsics.checkNotNullExpressionValue(factory, "create(...)");
            return factory;
        }
    }
}
