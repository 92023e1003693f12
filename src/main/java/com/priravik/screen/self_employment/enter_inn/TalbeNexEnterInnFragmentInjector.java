/*
 * Connects the EnterInn screen to dependency injection. INSTANCE serves as its InjectorFactory and
 * builds an injector for a screen object through TalbeNexComponent.of. The static inject hands the
 * view model factory to a fragment through its setter.
 */
package com.priravik.screen.self_employment.enter_inn;

import app.talbenex.TalbeNexComponent;
import app.routes.InjectorFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TalbeNexEnterInnFragmentInjector implements InjectorFactory {
    /**
     * The route tables' entry for the screen: the component that it builds from the app graph
     * fills what the screen's base declares.
     */
    public static final TalbeNexEnterInnFragmentInjector INSTANCE = new TalbeNexEnterInnFragmentInjector() {
    };

    @Override
    public app.routes.Injector<?> create(Object screen) {
        // Returns what TalbeNexComponent.of gives for the screen object, with no check or caching
        // here.
        return TalbeNexComponent.of(screen);
    }

    public static final Injector Companion = new Injector(null);

    public static final void inject(TalbeNexEnterInnFragment fragment,
                                    EnterInnViewModel.Factory viewModelFactory) {
        Companion.inject(fragment, viewModelFactory);
    }

    public static final class Injector {
        private Injector() {
        }

        public Injector(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void inject(TalbeNexEnterInnFragment instance,
                                 EnterInnViewModel.Factory viewModelFactory) {
            // Both arguments must be non-null; a null throws, naming the parameter, before the
            // setter runs.
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
            instance.setViewModelFactory(viewModelFactory);
        }
    }
}
