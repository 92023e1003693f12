/*
 * Supplies SessionRepository instances backed by a SessionSource from an injected provider. The
 * provider is stored once, through the constructor or of. get resolves it on each call, rejects
 * null and hands the value to the shared Factory, which builds a new repository.
 */
package app.signin;

import app.config.SessionSource;
import talbenex.InstanceFactory;
import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SessionRepositoryProvider implements InstanceFactory<SessionRepository> {
    public static final Factory factory = new Factory(null);
    /**
     * Named repository though it provides a SessionSource, not a SessionRepository; the same name
     * is used for the parameters of create and createRepository.
     */
    private final Provider<SessionSource> repository;

    public SessionRepositoryProvider(Provider<SessionSource> repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final SessionRepositoryProvider create(Provider<SessionSource> repository) {
            Intrinsics.checkNotNullParameter(repository, "repository");
            return new SessionRepositoryProvider(repository);
        }

        public final SessionRepository createRepository(SessionSource repository) {
            Intrinsics.checkNotNullParameter(repository, "repository");
            return new SessionRepository(repository);
        }
    }

    public static final SessionRepositoryProvider of(Provider<SessionSource> repository) {
        return factory.create(repository);
    }

    @Override // talbenex.InstanceFactory
    public SessionRepository get() {
        Factory sharedFactory = factory;
        SessionSource sessionSource = this.repository.get();
        Intrinsics.checkNotNullExpressionValue(sessionSource, "get(...)");
        return sharedFactory.createRepository(sessionSource);
    }
}
