/*
 * Supplies UserIdStore objects for injection: get resolves a CacheStore from the wrapped Provider
 * and passes it through the shared UserStoreFactory, whose createStore calls the UserIdStore
 * constructor.
 */
package app.user;

import javax.inject.Provider;
import cache.CacheStore;

public final class UserStoreProvider implements Fj.d_2 {
    private final Provider cacheStoreProvider;
    public static final UserStoreFactory factory = new UserStoreFactory();

    public UserStoreProvider(Provider cacheStore) {
        this.cacheStoreProvider = cacheStore;
    }

    public static final UserStoreProvider create(Provider cacheStoreProvider) {
        return UserStoreProvider.factory.create(cacheStoreProvider);
    }

    @Override
    public UserIdStore get() {
        UserStoreFactory factory = UserStoreProvider.factory;
        // Every get builds a new UserIdStore, and each one runs createEntry for "user-id" on the
        // resolved CacheStore in its constructor.
        Object store = this.cacheStoreProvider.get();
        return factory.createStore((CacheStore) store);
    }

    public static final class UserStoreFactory {
        private UserStoreFactory() {}

        public final UserStoreProvider create(Provider cacheStore) {
            return new UserStoreProvider(cacheStore);
        }

        public final UserIdStore createStore(CacheStore cacheStore) {
            return new UserIdStore(cacheStore);
        }
    }
}
