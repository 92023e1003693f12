package app.driver;

import Fj.d_2;
import Yl.a_2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new CompactOrdersPresenter on every get(); nothing is cached here.
 */
public final class CompactOrdersPresenterProvider implements d_2 {
    public static final Factory Companion = new Factory(null);
    private final a_2 canShowOrdersCompactProvider;
    private final a_2 ordersInteractorProvider;

    public CompactOrdersPresenterProvider(a_2 canShowOrdersCompactProvider, a_2 ordersInteractorProvider) {
        Intrinsics.checkNotNullParameter(canShowOrdersCompactProvider, "canShowOrdersCompactProvider");
        Intrinsics.checkNotNullParameter(ordersInteractorProvider, "ordersInteractorProvider");
        this.canShowOrdersCompactProvider = canShowOrdersCompactProvider;
        this.ordersInteractorProvider = ordersInteractorProvider;
    }

    public static final CompactOrdersPresenterProvider create(a_2 provider, a_2 provider2) {
        return Companion.create(provider, provider2);
    }

    @Override
    public CompactOrdersPresenter get() {
        // The two providers are handed over unresolved, so the presenter decides when to read
        // them.
        return Companion.createPresenter(this.canShowOrdersCompactProvider, this.ordersInteractorProvider);
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The argument is ignored; it only lets Companion be built with null.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both arguments share type a_2, so swapping them still compiles; keep the order matching
         * the constructor.
         */
        public final CompactOrdersPresenterProvider create(a_2 canShowOrdersCompactProvider, a_2 ordersInteractorProvider) {
            Intrinsics.checkNotNullParameter(canShowOrdersCompactProvider, "canShowOrdersCompactProvider");
            Intrinsics.checkNotNullParameter(ordersInteractorProvider, "ordersInteractorProvider");
            return new CompactOrdersPresenterProvider(canShowOrdersCompactProvider, ordersInteractorProvider);
        }

        public final CompactOrdersPresenter createPresenter(a_2 canShowOrdersCompactProvider, a_2 ordersInteractorProvider) {
            Intrinsics.checkNotNullParameter(canShowOrdersCompactProvider, "canShowOrdersCompactProvider");
            Intrinsics.checkNotNullParameter(ordersInteractorProvider, "ordersInteractorProvider");
            return new CompactOrdersPresenter(canShowOrdersCompactProvider, ordersInteractorProvider);
        }
    }
}
