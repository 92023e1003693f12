/*
 * Builds a ContextInfo from a Context supplied by an injected provider. The static Factory is made
 * once in the static initializer and does two jobs: create wraps a Provider in a new
 * ContextInfoProvider, and newInstance wraps a Context in a new ContextInfo. Each get() call reads
 * the provider again, rejects a null result, casts it to Context and hands it to newInstance, so
 * every call returns a new ContextInfo.
 */
package app.push;

import javax.inject.Provider;
import android.content.Context;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContextInfoProvider implements Fj.d_2 {
    public static final Factory factory;
    
    /**
     * This is read on every get() call, and this class does not keep the Context it returns.
     */
    private final Provider context;

    static {
        factory = new Factory(null);
    }

    public ContextInfoProvider(Provider context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public static final ContextInfoProvider create(Provider context) {
        return factory.create(context);
    }

    @Override
    public ContextInfo get() {
        Factory factory = ContextInfoProvider.factory;
        Object contextObject = this.context.get();
        Intrinsics.checkNotNullExpressionValue(contextObject, "get(...)");
        return factory.newInstance((Context) contextObject);
    }

    public static final class Factory {
        private Factory() {
        }

        public final ContextInfoProvider create(Provider context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new ContextInfoProvider(context);
        }

        public final ContextInfo newInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new ContextInfo(context);
        }

        /**
         * The marker argument is ignored; the static initializer passes null here to reach the
         * private no-argument constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
