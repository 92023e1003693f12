/*
 * Supplies GroupVisibilityPreferences objects from an injected Provider of PreferencesStore. The
 * static create merely stores a Provider in a new provider object. Each get() fetches a
 * PreferencesStore, null-checks and casts it, and passes it to the factory's createPreferences,
 * which builds a new GroupVisibilityPreferences on every call, so callers do not share one
 * instance through this class.
 */
package app.ordergroups;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import preferences.PreferencesStore;

public final class GroupVisibilityPreferencesProvider implements Fj.d_2 {
    /**
     * One factory shared by all instances and by create; the marker constructor is used because
     * the no-argument one is private.
     */
    public static final GroupVisibilityPreferencesFactory factory = new GroupVisibilityPreferencesFactory(null);
    private final Provider preferencesStore;

    public GroupVisibilityPreferencesProvider(Provider preferencesStore) {
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        this.preferencesStore = preferencesStore;
    }

    public static final GroupVisibilityPreferencesProvider create(Provider preferencesStore) {
        return factory.create(preferencesStore);
    }

    @Override
    public GroupVisibilityPreferences get() {
        GroupVisibilityPreferencesFactory groupVisibilityPreferencesFactory = factory;
        Object obj = this.preferencesStore.get();
        // A null store throws NullPointerException naming get(...); an object that is not a
        // PreferencesStore fails at the cast.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return groupVisibilityPreferencesFactory.createPreferences((PreferencesStore) obj);
    }

    public static final class GroupVisibilityPreferencesFactory {
        private GroupVisibilityPreferencesFactory() {
        }

        public final GroupVisibilityPreferencesProvider create(Provider preferencesStore) {
            Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
            return new GroupVisibilityPreferencesProvider(preferencesStore);
        }

        public final GroupVisibilityPreferences createPreferences(PreferencesStore preferencesStore) {
            Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
            return new GroupVisibilityPreferences(preferencesStore);
        }

        /**
         * Ignores the marker and delegates to the private constructor so the static field can be
         * set up.
         */
        public GroupVisibilityPreferencesFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
