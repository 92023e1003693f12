/*
 * Builds OrdersVisibilityPreferences objects from an injected Provider of PreferencesStore. The
 * static create only stores a Provider in a new provider object and fetches nothing. Each get()
 * asks the Provider for a PreferencesStore, null-checks and casts it, and passes it to the
 * factory's createPreferences, which constructs a new OrdersVisibilityPreferences, so every call
 * yields its own instance.
 */
package app.ordergroups;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import preferences.PreferencesStore;

public final class OrdersVisibilityPreferencesProvider implements Fj.d_2 {
    /**
     * One factory shared by all instances and by create; the marker constructor is used because
     * the plain one is private.
     */
    public static final OrdersVisibilityPreferencesFactory factory = new OrdersVisibilityPreferencesFactory(null);
    private final Provider preferencesStore;

    public OrdersVisibilityPreferencesProvider(Provider preferencesStore) {
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        this.preferencesStore = preferencesStore;
    }

    public static final OrdersVisibilityPreferencesProvider create(Provider preferencesStore) {
        return factory.create(preferencesStore);
    }

    @Override
    public OrdersVisibilityPreferences get() {
        OrdersVisibilityPreferencesFactory ordersVisibilityPreferencesFactory = factory;
        Object obj = this.preferencesStore.get();
        // A null from the Provider throws NullPointerException naming get(...); an object that is
        // not a PreferencesStore fails at the cast.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return ordersVisibilityPreferencesFactory.createPreferences((PreferencesStore) obj);
    }

    public static final class OrdersVisibilityPreferencesFactory {
        private OrdersVisibilityPreferencesFactory() {
        }

        public final OrdersVisibilityPreferencesProvider create(Provider preferencesStore) {
            Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
            return new OrdersVisibilityPreferencesProvider(preferencesStore);
        }

        public final OrdersVisibilityPreferences createPreferences(PreferencesStore preferencesStore) {
            Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
            return new OrdersVisibilityPreferences(preferencesStore);
        }

        /**
         * The marker is ignored; this only lets the static field reach the private constructor.
         */
        public OrdersVisibilityPreferencesFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
