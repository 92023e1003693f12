/*
 * Builds a new SessionTokenHolder on each get(), using whatever repository the provider returns at
 * that moment.
 */
package app.session2;

import Fj.Factory;

import G7.SessionRepository;

import javax.inject.Provider;

public final class SessionTokenHolderFactory implements Factory {
    private final Provider repositoryProvider;

    public SessionTokenHolderFactory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SessionTokenHolderFactory create(Provider repositoryProvider) {
        return new SessionTokenHolderFactory(repositoryProvider);
    }

    /**
     * Builds a holder directly, without a provider; a null repository fails in the holder's
     * constructor.
     */
    public static SessionTokenHolder createHolder(SessionRepository sessionRepository) {
        return new SessionTokenHolder(sessionRepository);
    }

    @Override
    public SessionTokenHolder get() {
        return createHolder((SessionRepository) repositoryProvider.get());
    }
}
