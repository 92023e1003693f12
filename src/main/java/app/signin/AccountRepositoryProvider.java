/*
 * Builds AccountRepository instances on demand from two injected providers, one for
 * OnboardingSetting and one for LocalAccountSource. Callers get a provider through the static of
 * method or the constructor. Each get call then pulls a value from both providers, checks that
 * neither is null and hands them to the shared Factory, which calls the AccountRepository
 * constructor. The static Factory holds no fields, so one instance serves every provider.
 */
package app.signin;

import app.config.OnboardingSetting;
import talbenex.InstanceFactory;
import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import storage.LocalAccountSource;

public final class AccountRepositoryProvider implements InstanceFactory<AccountRepository> {
    /**
     * Created once when the class loads; the null argument only selects the public constructor,
     * which ignores it and delegates to the private one.
     */
    public static final Factory factory = new Factory(null);
    private final Provider<LocalAccountSource> local;
    private final Provider<OnboardingSetting> remote;

    /**
     * Parameters arrive remote first and local second, the same order AccountRepository's
     * constructor takes them; a null provider fails here at once rather than at the first get.
     */
    public AccountRepositoryProvider(Provider<OnboardingSetting> remote, Provider<LocalAccountSource> local) {
        Intrinsics.checkNotNullParameter(remote, "remote");
        Intrinsics.checkNotNullParameter(local, "local");
        this.remote = remote;
        this.local = local;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final AccountRepositoryProvider create(Provider<OnboardingSetting> remote, Provider<LocalAccountSource> local) {
            Intrinsics.checkNotNullParameter(remote, "remote");
            Intrinsics.checkNotNullParameter(local, "local");
            return new AccountRepositoryProvider(remote, local);
        }

        public final AccountRepository createRepository(OnboardingSetting remote, LocalAccountSource local) {
            Intrinsics.checkNotNullParameter(remote, "remote");
            Intrinsics.checkNotNullParameter(local, "local");
            return new AccountRepository(remote, local);
        }
    }

    public static final AccountRepositoryProvider of(Provider<OnboardingSetting> remote, Provider<LocalAccountSource> local) {
        return factory.create(remote, local);
    }

    @Override // talbenex.InstanceFactory
    public AccountRepository get() {
        Factory sharedFactory = factory;
        OnboardingSetting onboardingSetting = this.remote.get();
        Intrinsics.checkNotNullExpressionValue(onboardingSetting, "get(...)");
        LocalAccountSource localAccountSource = this.local.get();
        Intrinsics.checkNotNullExpressionValue(localAccountSource, "get(...)");
        return sharedFactory.createRepository(onboardingSetting, localAccountSource);
    }
}
