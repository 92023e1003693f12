/*
 * Wraps a DelegateFactory in a new DelegateProviderFactory and exposes it through Dagger's
 * InstanceFactory, so the returned provider hands back that same wrapper on every get. The static
 * create forwards to the shared Factory, and both Factory.create and the constructor reject a null
 * delegateFactory.
 */
package order.autocancel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DelegateProviderFactory {

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final Provider create(DelegateFactory delegateFactory) {
            Intrinsics.checkNotNullParameter(delegateFactory, "delegateFactory");
            // The wrapper is built once, here, and nothing is created lazily on later get calls.
            dagger.internal.Factory that = InstanceFactory.create(new DelegateProviderFactory(delegateFactory));
            Intrinsics.checkNotNullExpressionValue(that, "create(...)");
            return that;
        }
    }

    public static final Factory factory = new Factory(null);

    private final DelegateFactory delegateFactory;

    public DelegateProviderFactory(DelegateFactory delegateFactory) {
        Intrinsics.checkNotNullParameter(delegateFactory, "delegateFactory");
        this.delegateFactory = delegateFactory;
    }

    public static final Provider create(DelegateFactory delegateFactory) {
        return factory.create(delegateFactory);
    }
}
