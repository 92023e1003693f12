/*
 * Injection provider that hands out a new CommissionCalculator on every get(), built from the HTTP
 * client that an injected javax.inject.Provider supplies. The nested factory is shared through the
 * static field and holds the creation steps: create wraps a client Provider in this class, and
 * createBlock builds the calculator from a resolved client. The client is resolved again on each
 * get(), so whether calls share one client is up to that Provider.
 */
package app.tariff;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AutoTariffBlockProvider implements Fj.d_2 {

    public static final AutoTariffBlockProviderFactory factory = new AutoTariffBlockProviderFactory(null);

    private final Provider httpClient;

    public static final class AutoTariffBlockProviderFactory {

        private AutoTariffBlockProviderFactory() {
        }

        public AutoTariffBlockProviderFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final AutoTariffBlockProvider create(Provider httpClient) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            return new AutoTariffBlockProvider(httpClient);
        }

        public final CommissionCalculator createBlock(Wg.j_2 httpClient) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            return new CommissionCalculator(httpClient);
        }
    }

    public AutoTariffBlockProvider(Provider httpClient) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.httpClient = httpClient;
    }

    public static final AutoTariffBlockProvider create(Provider httpClient) {
        return factory.create(httpClient);
    }

    public CommissionCalculator get() {
        Object client = this.httpClient.get();
        // A null client throws here, and an object of another type fails at the cast to Wg.j_2.
        Intrinsics.checkNotNullExpressionValue(client, "get(...)");
        return factory.createBlock((Wg.j_2) client);
    }
}
