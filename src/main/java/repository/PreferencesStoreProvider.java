/*
 * Produces PreferencesRepository objects, not PreferencesStore ones. get() resolves a
 * PreferencesStore from the Provider, rejects null, casts it and hands it to
 * Factory.createRepository, which wraps it in a new PreferencesRepository. The static create and
 * Factory.create build the provider itself.
 */
package repository;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import preferences.PreferencesStore;

public final class PreferencesStoreProvider implements Fj.d_2 {
    private final Provider preferencesStore;

    public static final Factory Factory = new Factory(null);

    public static final PreferencesStoreProvider create(Provider preferencesStore) {
        return Factory.create(preferencesStore);
    }

    public PreferencesStoreProvider(Provider preferencesStore) {
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        this.preferencesStore = preferencesStore;
    }

    @Override
    public PreferencesRepository get() {
        Factory factory = Factory;
        Object obj = preferencesStore.get();
        // A null from the Provider throws here, before any repository is built; a value of another
        // type fails at the cast.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return factory.createRepository((PreferencesStore) obj);
    }

    /**
     * A holder for the two build steps with no state of its own. Its private constructor is
     * reached through the public marker-taking one when the static Factory field is set up.
     */
    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final PreferencesStoreProvider create(Provider preferencesStore) {
            Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
            return new PreferencesStoreProvider(preferencesStore);
        }

        public final PreferencesRepository createRepository(PreferencesStore preferencesStore) {
            Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
            return new PreferencesRepository(preferencesStore);
        }
    }
}
