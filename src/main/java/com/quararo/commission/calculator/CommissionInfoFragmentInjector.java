/*
 * Builds the info screen's dependency component from the app-wide AppComponent. It also provides
 * the two setters that fill a CommissionInfoFragment: one for a FeedbackNavigation navigator and
 * one for a CommissionInfoViewModel.Factory. create casts the screen to Fragment and locates the
 * AppComponent through its context. Each inject method null-checks its arguments and makes one
 * setter call, with no dependency between the two.
 */
package com.quararo.commission.calculator;

import androidx.fragment.app.Fragment;

import app.di2.AppComponent;
import app.di2.CommissionInfoComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import routing.FeedbackNavigation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CommissionInfoFragmentInjector implements InjectorFactory {
    /**
     * The route tables' entry for the screen: its component, built from the app graph.
     */
    public static final CommissionInfoFragmentInjector INSTANCE = new CommissionInfoFragmentInjector() {
    };

    @Override
    public Injector<?> create(Object screen) {
        // The screen must be an attached Fragment. Otherwise the cast throws ClassCastException,
        // or requireContext throws IllegalStateException.
        return CommissionInfoComponent.builder()
                .setAppComponent((AppComponent) ComponentLocator.locate(((Fragment) screen).requireContext()))
                .build();
    }

    public static final Companion Companion = new Companion(null);

    public static final void injectNavigator(CommissionInfoFragment commissionInfoFragment, FeedbackNavigation feedbackNavigation) {
        Companion.injectNavigator(commissionInfoFragment, feedbackNavigation);
    }

    public static final void injectViewModelFactory(CommissionInfoFragment commissionInfoFragment, CommissionInfoViewModel.Factory factory) {
        Companion.injectViewModelFactory(commissionInfoFragment, factory);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The navigator is rejected when null before it is set on the fragment.
         */
        public final void injectNavigator(CommissionInfoFragment instance, FeedbackNavigation navigator) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(navigator, "navigator");
            instance.setNavigator(navigator);
        }

        /**
         * Same guard for the factory, which the fragment later uses to create its view model.
         */
        public final void injectViewModelFactory(CommissionInfoFragment instance, CommissionInfoViewModel.Factory viewModelFactory) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
            instance.setViewModelFactory(viewModelFactory);
        }
    }
}
