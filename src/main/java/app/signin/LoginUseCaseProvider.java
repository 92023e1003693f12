/*
 * Creates LoginUseCase objects from an AuthService supplied by an injected provider, with the same
 * wiring as the other providers in this package: of or the constructor store the provider, and get
 * resolves it, null-checks the value and passes it to the stateless shared Factory.
 */
package app.signin;

import talbenex.InstanceFactory;
import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginUseCaseProvider implements InstanceFactory<LoginUseCase> {
    /**
     * Built once at class load with a null marker that the public Factory constructor ignores
     * before delegating to the private one.
     */
    public static final Factory factory = new Factory(null);
    private final Provider<AuthService> remoteRepository;

    public LoginUseCaseProvider(Provider<AuthService> remoteRepository) {
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.remoteRepository = remoteRepository;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final LoginUseCaseProvider create(Provider<AuthService> remoteRepository) {
            Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
            return new LoginUseCaseProvider(remoteRepository);
        }

        /**
         * Passes the given AuthService straight to the LoginUseCase constructor; nothing is
         * cached, so each call returns a distinct object.
         */
        public final LoginUseCase createUseCase(AuthService remoteRepository) {
            Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
            return new LoginUseCase(remoteRepository);
        }
    }

    public static final LoginUseCaseProvider of(Provider<AuthService> remoteRepository) {
        return factory.create(remoteRepository);
    }

    @Override // talbenex.InstanceFactory
    public LoginUseCase get() {
        Factory sharedFactory = factory;
        AuthService authService = this.remoteRepository.get();
        Intrinsics.checkNotNullExpressionValue(authService, "get(...)");
        return sharedFactory.createUseCase(authService);
    }
}
