/*
 * Supplies the calculator screen's dependency component and the step that hands a view-model
 * factory to the fragment. INSTANCE.create casts the screen to Fragment, finds the AppComponent
 * through ComponentLocator from the fragment's context, and builds a CommissionCalculatorComponent
 * on top of it. inject then stores the factory on the fragment through its setter.
 */
package com.quararo.commission.calculator;

import androidx.fragment.app.Fragment;

import app.di2.AppComponent;
import app.di2.CommissionCalculatorComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CommissionCalculatorFragmentInjector implements InjectorFactory {
    /**
     * The route tables' entry for the screen: its component, built from the app graph.
     */
    public static final CommissionCalculatorFragmentInjector INSTANCE = new CommissionCalculatorFragmentInjector() {
    };

    @Override
    public Injector<?> create(Object screen) {
        // The screen must be an attached Fragment. A non-Fragment fails the cast with
        // ClassCastException, and a detached one makes requireContext throw IllegalStateException.
        // The located object is cast to AppComponent without a check.
        return CommissionCalculatorComponent.builder()
                .setAppComponent((AppComponent) ComponentLocator.locate(((Fragment) screen).requireContext()))
                .build();
    }

    public static final Companion Companion = new Companion(null);

    public static final void inject(CommissionCalculatorFragment commissionCalculatorFragment, CommissionCalculatorViewModel.ViewModelFactory viewModelFactory) {
        Companion.inject(commissionCalculatorFragment, viewModelFactory);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Both arguments are null-checked before the single setter call, so a null factory never
         * reaches the fragment.
         */
        public final void inject(CommissionCalculatorFragment instance, CommissionCalculatorViewModel.ViewModelFactory viewModelFactory) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
            instance.setViewModelFactory(viewModelFactory);
        }
    }
}
