/*
 * Supplies CompactOrdersPresenter instances built from two injected Provider handles. The outer
 * object only stores the providers, and each get() hands them, still unresolved, to the shared
 * Companion Factory. That Factory's createPresenter constructs a new presenter on every call. The
 * static create and Factory.create only null-check the providers and wrap them in a new
 * CompactOrdersPresenterProvider, so no dependency value is fetched while wiring.
 */
package app.driver;

import Fj.d_2;
import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompactOrdersPresenterProvider implements d_2 {
    /**
     * Single stateless Factory shared by all instances; the public marker constructor just
     * forwards to the private no-argument one.
     */
    public static final Factory Companion = new Factory(null);
    private final Provider canShowOrdersCompactProvider;
    private final Provider ordersInteractorProvider;

    public CompactOrdersPresenterProvider(Provider canShowOrdersCompactProvider, Provider ordersInteractorProvider) {
        // Construction fails if either provider is null, so get() can rely on both fields being
        // set.
        Intrinsics.checkNotNullParameter(canShowOrdersCompactProvider, "canShowOrdersCompactProvider");
        Intrinsics.checkNotNullParameter(ordersInteractorProvider, "ordersInteractorProvider");
        this.canShowOrdersCompactProvider = canShowOrdersCompactProvider;
        this.ordersInteractorProvider = ordersInteractorProvider;
    }

    public static final CompactOrdersPresenterProvider create(Provider provider, Provider provider2) {
        return Companion.create(provider, provider2);
    }

    @Override
    public CompactOrdersPresenter get() {
        // Builds a fresh presenter per call; the providers are passed on as handles, so neither is
        // resolved here.
        return Companion.createPresenter(this.canShowOrdersCompactProvider, this.ordersInteractorProvider);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both arguments share type Provider, so swapping them still compiles; keep the order matching
         * the constructor.
         */
        public final CompactOrdersPresenterProvider create(Provider canShowOrdersCompactProvider, Provider ordersInteractorProvider) {
            Intrinsics.checkNotNullParameter(canShowOrdersCompactProvider, "canShowOrdersCompactProvider");
            Intrinsics.checkNotNullParameter(ordersInteractorProvider, "ordersInteractorProvider");
            return new CompactOrdersPresenterProvider(canShowOrdersCompactProvider, ordersInteractorProvider);
        }

        public final CompactOrdersPresenter createPresenter(Provider canShowOrdersCompactProvider, Provider ordersInteractorProvider) {
            Intrinsics.checkNotNullParameter(canShowOrdersCompactProvider, "canShowOrdersCompactProvider");
            Intrinsics.checkNotNullParameter(ordersInteractorProvider, "ordersInteractorProvider");
            return new CompactOrdersPresenter(canShowOrdersCompactProvider, ordersInteractorProvider);
        }
    }
}
