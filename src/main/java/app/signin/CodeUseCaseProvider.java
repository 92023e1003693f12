/*
 * Creates CodeUseCase objects backed by an AuthService drawn from an injected provider. The
 * provider is stored by the constructor, or by of through the shared Factory; each get resolves
 * it, checks the result for null and builds a new use case.
 */
package app.signin;

import talbenex.InstanceFactory;
import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CodeUseCaseProvider implements InstanceFactory<CodeUseCase> {
    public static final Factory factory = new Factory(null);
    /**
     * The field is named remoteRepository but supplies an AuthService, the same type
     * LoginUseCaseProvider depends on.
     */
    private final Provider<AuthService> remoteRepository;

    public CodeUseCaseProvider(Provider<AuthService> remoteRepository) {
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.remoteRepository = remoteRepository;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final CodeUseCaseProvider create(Provider<AuthService> remoteRepository) {
            Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
            return new CodeUseCaseProvider(remoteRepository);
        }

        /**
         * Direct path for callers that already hold an AuthService; a null argument is rejected
         * before construction.
         */
        public final CodeUseCase createUseCase(AuthService remoteRepository) {
            Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
            return new CodeUseCase(remoteRepository);
        }
    }

    public static final CodeUseCaseProvider of(Provider<AuthService> remoteRepository) {
        return factory.create(remoteRepository);
    }

    @Override // talbenex.InstanceFactory
    public CodeUseCase get() {
        Factory sharedFactory = factory;
        AuthService authService = this.remoteRepository.get();
        Intrinsics.checkNotNullExpressionValue(authService, "get(...)");
        return sharedFactory.createUseCase(authService);
    }
}
