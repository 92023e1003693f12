/*
 * Injection factory for MainScreenNavigator. It keeps two providers, and on each get() it wraps
 * the resolver provider in a Lazy and resolves the sheet state holder at once.
 */
package app.navigation;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.main.SheetStateHolder;

public final class NavigatorProvider implements Factory {
    private final Provider mainScreenRouterProvider;
    private final Provider navigatorsInteractorLazyProvider;

    public NavigatorProvider(Provider navigatorsInteractorLazyProvider, Provider mainScreenRouterProvider) {
        this.navigatorsInteractorLazyProvider = navigatorsInteractorLazyProvider;
        this.mainScreenRouterProvider = mainScreenRouterProvider;
    }

    public static NavigatorProvider create(Provider provider, Provider provider2) {
        return new NavigatorProvider(provider, provider2);
    }

    public static MainScreenNavigator createNavigator(Lazy navigatorsInteractorLazy, SheetStateHolder sheetStateHolder) {
        return new MainScreenNavigator(navigatorsInteractorLazy, sheetStateHolder);
    }

    @Override
    public MainScreenNavigator get() {
        // DoubleCheck.lazy defers creating the resolver until the navigator first reads it, then
        // keeps it for that navigator. The SheetStateHolder provider, by contrast, is called right
        // away, once per get().
        return createNavigator(DoubleCheck.lazy(this.navigatorsInteractorLazyProvider), (SheetStateHolder) this.mainScreenRouterProvider.get());
    }
}
