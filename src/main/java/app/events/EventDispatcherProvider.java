/*
 * Factory for EventDispatcher: get pulls the current handler Set from the injected provider and
 * passes it through Companion.createDispatcher to a new dispatcher.
 */
package app.events;

import java.util.Set;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventDispatcherProvider implements Factory {

    public static final Companion Companion = new Companion(null);

    private final Provider handlers;

    public EventDispatcherProvider(Provider handlers) {
        Intrinsics.checkNotNullParameter(handlers, "handlers");
        this.handlers = handlers;
    }

    public static final EventDispatcherProvider create(Provider provider) {
        return Companion.create(provider);
    }

    @Override
    public EventDispatcher get() {
        Companion companion = Companion;

        Object obj = this.handlers.get();

        // A null set from the provider fails here, before any dispatcher is made.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return companion.createDispatcher((Set) obj);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final EventDispatcherProvider create(Provider handlers) {
            Intrinsics.checkNotNullParameter(handlers, "handlers");
            return new EventDispatcherProvider(handlers);
        }

        public final EventDispatcher createDispatcher(Set handlers) {
            Intrinsics.checkNotNullParameter(handlers, "handlers");
            return new EventDispatcher(handlers);
        }
    }
}
