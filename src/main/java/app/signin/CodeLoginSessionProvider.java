/*
 * Assembles CodeLoginSession objects from three injected providers supplying a CodeService, an
 * SmsService and a DriverInfoRepository. The constructor and of take them in that order, which
 * matches the CodeLoginSession constructor. On each get the three providers are resolved in that
 * order and each value is checked for null. The stateless shared Factory then builds a new session
 * from them.
 */
package app.signin;

import app.driver2.DriverInfoRepository;
import talbenex.InstanceFactory;
import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CodeLoginSessionProvider implements InstanceFactory<CodeLoginSession> {
    public static final Factory factory = new Factory(null);
    /**
     * Holds the SmsService provider under the name accountRepository, while codeRepository holds
     * the CodeService provider; these names recur in create and createSession, where the
     * SmsService is always the second argument, so pass arguments by position.
     */
    private final Provider<SmsService> accountRepository;
    private final Provider<CodeService> codeRepository;
    private final Provider<DriverInfoRepository> driverInfoRepository;

    /**
     * All three providers are null-checked before any is stored, so construction either fails
     * outright or yields a provider object with every field set.
     */
    public CodeLoginSessionProvider(Provider<CodeService> codeRepository, Provider<SmsService> accountRepository, Provider<DriverInfoRepository> driverInfoRepository) {
        Intrinsics.checkNotNullParameter(codeRepository, "codeRepository");
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(driverInfoRepository, "driverInfoRepository");
        this.codeRepository = codeRepository;
        this.accountRepository = accountRepository;
        this.driverInfoRepository = driverInfoRepository;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final CodeLoginSessionProvider create(Provider<CodeService> codeRepository, Provider<SmsService> accountRepository, Provider<DriverInfoRepository> driverInfoRepository) {
            Intrinsics.checkNotNullParameter(codeRepository, "codeRepository");
            Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
            Intrinsics.checkNotNullParameter(driverInfoRepository, "driverInfoRepository");
            return new CodeLoginSessionProvider(codeRepository, accountRepository, driverInfoRepository);
        }

        /**
         * Takes already resolved dependencies, so a session can be built without any providers;
         * the order is CodeService, SmsService, DriverInfoRepository.
         */
        public final CodeLoginSession createSession(CodeService codeRepository, SmsService accountRepository, DriverInfoRepository driverInfoRepository) {
            Intrinsics.checkNotNullParameter(codeRepository, "codeRepository");
            Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
            Intrinsics.checkNotNullParameter(driverInfoRepository, "driverInfoRepository");
            return new CodeLoginSession(codeRepository, accountRepository, driverInfoRepository);
        }
    }

    public static final CodeLoginSessionProvider of(Provider<CodeService> codeRepository, Provider<SmsService> accountRepository, Provider<DriverInfoRepository> driverInfoRepository) {
        return factory.create(codeRepository, accountRepository, driverInfoRepository);
    }

    @Override // talbenex.InstanceFactory
    public CodeLoginSession get() {
        Factory sharedFactory = factory;
        CodeService codeService = this.codeRepository.get();
        Intrinsics.checkNotNullExpressionValue(codeService, "get(...)");
        SmsService smsService = this.accountRepository.get();
        Intrinsics.checkNotNullExpressionValue(smsService, "get(...)");
        DriverInfoRepository driverInfoRepository = this.driverInfoRepository.get();
        Intrinsics.checkNotNullExpressionValue(driverInfoRepository, "get(...)");
        return sharedFactory.createSession(codeService, smsService, driverInfoRepository);
    }
}
