/*
 * Dagger Factory that builds a new PriceDetailsViewModel on every get(). Three Providers are
 * resolved eagerly at that moment and null-checked. The currency-symbol Provider is wrapped in
 * DoubleCheck.lazy, so it is not queried until the Lazy is first read, and the value is then
 * cached inside that Lazy. Each get() makes its own Lazy, so that cache belongs to one view model.
 */
package order.ui;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import app.driver2.OrderInfoHolder;

import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pricedetails.PriceDetailsRepository;

import tracking.Analytics;

public final class PriceDetailsViewModelProvider implements Factory {
    public static final Companion Companion = new Companion(null);

    /**
     * Static entry that forwards to Companion.create; nothing is resolved here.
     */
    public static final PriceDetailsViewModelProvider create(Provider currentOrderRepository, Provider analytics, Provider priceDetailsRepository, Provider getCurrencySymbol) {
        return Companion.create(currentOrderRepository, analytics, priceDetailsRepository, getCurrencySymbol);
    }

    private final Provider analytics;

    private final Provider currentOrderRepository;

    private final Provider getCurrencySymbol;

    private final Provider priceDetailsRepository;
    /**
     * Stores the four Providers without resolving or checking them.
     */
    public PriceDetailsViewModelProvider(Provider currentOrderRepository, Provider analytics, Provider priceDetailsRepository, Provider getCurrencySymbol) {
        super();
        this.currentOrderRepository = currentOrderRepository;
        this.analytics = analytics;
        this.priceDetailsRepository = priceDetailsRepository;
        this.getCurrencySymbol = getCurrencySymbol;
    }

    @Override
    public PriceDetailsViewModel get() {
        PriceDetailsViewModelProvider.Companion companion = PriceDetailsViewModelProvider.Companion;
        Object currentOrderRepositoryInstance = this.currentOrderRepository.get();
        Intrinsics.checkNotNullExpressionValue(currentOrderRepositoryInstance, "get(...)");
        Object analyticsInstance = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(analyticsInstance, "get(...)");
        Object priceDetailsRepositoryInstance = this.priceDetailsRepository.get();
        Intrinsics.checkNotNullExpressionValue(priceDetailsRepositoryInstance, "get(...)");
        // The currency symbol value itself is not null-checked here; the check on the next line
        // only covers the Lazy wrapper.
        Lazy currencySymbol = DoubleCheck.lazy(this.getCurrencySymbol);
        Intrinsics.checkNotNullExpressionValue(currencySymbol, "lazy(...)");
        // Casts throw ClassCastException if a Provider is bound to another type; the repository
        // Provider yields an OrderInfoHolder despite its name.
        return companion.newInstance(((OrderInfoHolder)currentOrderRepositoryInstance), ((Analytics)analyticsInstance), ((PriceDetailsRepository)priceDetailsRepositoryInstance), currencySymbol);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PriceDetailsViewModelProvider create(Provider currentOrderRepository, Provider analytics, Provider priceDetailsRepository, Provider getCurrencySymbol) {
            return new PriceDetailsViewModelProvider(currentOrderRepository, analytics, priceDetailsRepository, getCurrencySymbol);
        }

        /**
         * Calls the constructor with no checks, so direct callers supply non-null values
         * themselves.
         */
        public final PriceDetailsViewModel newInstance(OrderInfoHolder currentOrderRepository, Analytics analytics, PriceDetailsRepository priceDetailsRepository, Lazy getCurrencySymbol) {
            return new PriceDetailsViewModel(currentOrderRepository, analytics, priceDetailsRepository, getCurrencySymbol);
        }
    }
}
