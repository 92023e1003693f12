/*
 * Supplies ZoomControlsPreferences instances from a PreferencesStore provider. The static create
 * and Factory.create check the provider for null and wrap it. Each get() resolves the store,
 * rejects a null result, casts it, and hands it to Factory.createPreferences, which constructs the
 * preferences object.
 */
package app.map.settings;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import preferences.PreferencesStore;

public final class ZoomControlsPreferencesProvider implements Fj.d_2 {
    public static final Factory factory = new Factory(null);
    private final Provider preferencesStore;

    public ZoomControlsPreferencesProvider(Provider preferencesStore) {
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        this.preferencesStore = preferencesStore;
    }

    public static final ZoomControlsPreferencesProvider create(Provider preferencesStore) {
        return factory.create(preferencesStore);
    }

    /**
     * Creates a new ZoomControlsPreferences on every call. All instances read the same static key,
     * so separate instances still read and write one stored value.
     */
    @Override
    public ZoomControlsPreferences get() {
        Factory companion = factory;
        // The raw provider returns Object. The null check comes before the cast, so a null store
        // fails with the message get(...), not later inside ZoomControlsPreferences.
        Object store = this.preferencesStore.get();
        Intrinsics.checkNotNullExpressionValue(store, "get(...)");
        return companion.createPreferences((PreferencesStore) store);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final ZoomControlsPreferencesProvider create(Provider preferencesStore) {
            Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
            return new ZoomControlsPreferencesProvider(preferencesStore);
        }

        public final ZoomControlsPreferences createPreferences(PreferencesStore preferencesStore) {
            Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
            return new ZoomControlsPreferences(preferencesStore);
        }
    }
}
