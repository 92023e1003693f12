/*
 * Sets each dependency of a NavigatorFragment through its setters, one method per dependency.
 * Every static method forwards to the single shared Injector, which rejects a null fragment or a
 * null dependency and then calls exactly one setter on the fragment. The Provider-typed methods do
 * not hand over the given provider itself but a new Provider whose get calls the given one's get
 * on each request. Nothing here enforces an order between the calls, and calling a method again
 * simply calls the same setter again with the new value.
 */
package com.priravik.driver.feature.main;

import analytics.Analytics;
import analytics.AnalyticsStore;

import app.base.Navigator2;

import app.driver2.CurrentDriverStatusRepository;
import app.driver2.OrderInfoHolder;

import analytics.NavigatorAnalytics;

import events.AppEvent;

import javax.inject.Provider;

import enableinline.EnableInLineCollector;

import navigation.AppNavigator;

import app.orderstatus.OrderBlocksCollector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.settings.StatusPanelFlag;

import theme.MenuItemAppThemeCollector;

import app.wiring.NavigatorResolver;

/**
 * Holds only static members and is abstract, so it is used through its static methods rather than
 * instantiated.
 */
public abstract class NavigatorInjector {
	/**
	 * Single shared Injector behind every static method; it has no fields, so sharing it across
	 * fragments carries no state from one call to the next.
	 */
	public static final Injector companion = new Injector(null);

	/**
	 * Hands the fragment the map tab's analytics events.
	 */
	public static final void injectAnalytics(NavigatorFragment fragment, NavigatorAnalytics analytics) {
		companion.injectAnalytics(fragment, analytics);
	}

	/**
	 * Forwards unchanged; the Analytics value ends up in the fragment through setAnalyticsFactory,
	 * as the Injector method shows.
	 */
	public static final void injectAnalyticsApi(NavigatorFragment fragment, Analytics analyticsApi) {
		companion.injectAnalyticsApi(fragment, analyticsApi);
	}

	/**
	 * Forwards unchanged to the shared Injector, so a null argument fails there rather than here.
	 */
	public static final void injectAnalyticsStore(NavigatorFragment fragment, AnalyticsStore analyticsStore) {
		companion.injectAnalyticsStore(fragment, analyticsStore);
	}

	public static final void injectAppEvent(NavigatorFragment fragment, AppEvent appEvent) {
		companion.injectAppEvent(fragment, appEvent);
	}

	/**
	 * The AppNavigator reaches the fragment through its setAppSettings setter, not a setter named
	 * after the parameter.
	 */
	public static final void injectAppNavigator(NavigatorFragment fragment, AppNavigator appNavigator) {
		companion.injectAppNavigator(fragment, appNavigator);
	}

	public static final void injectArrivalNotificationViewModelFactory(NavigatorFragment fragment, ArrivalNotificationViewModel.ArrivalNotificationViewModelFactory arrivalNotificationViewModelFactory) {
		companion.injectArrivalNotificationViewModelFactory(fragment, arrivalNotificationViewModelFactory);
	}

	/**
	 * The provider is wrapped before the fragment sees it; the Injector method shows how.
	 */
	public static final void injectAutoAssignTimerViewModelProvider(NavigatorFragment fragment, Provider provider) {
		companion.injectAutoAssignTimerViewModelProvider(fragment, provider);
	}

	public static final void injectAutoIconViewModelProvider(NavigatorFragment fragment, Provider provider) {
		companion.injectAutoIconViewModelProvider(fragment, provider);
	}

	public static final void injectCompleteOrderActionViewModelProvider(NavigatorFragment fragment, Provider provider) {
		companion.injectCompleteOrderActionViewModelProvider(fragment, provider);
	}

	public static final void injectCurrentDriverStatusRepository(NavigatorFragment fragment, CurrentDriverStatusRepository currentDriverStatusRepository) {
		companion.injectCurrentDriverStatusRepository(fragment, currentDriverStatusRepository);
	}

	public static final void injectCurrentOrderRepository(NavigatorFragment fragment, OrderInfoHolder currentOrderRepository) {
		companion.injectCurrentOrderRepository(fragment, currentOrderRepository);
	}

	public static final void injectEnableInLineCollector(NavigatorFragment fragment, EnableInLineCollector enableInLineCollector) {
		companion.injectEnableInLineCollector(fragment, enableInLineCollector);
	}

	public static final void injectMainNavigator(NavigatorFragment fragment, Navigator2 mainNavigator) {
		companion.injectMainNavigator(fragment, mainNavigator);
	}

	public static final void injectMenuItemAppThemeCollector(NavigatorFragment fragment, MenuItemAppThemeCollector menuItemAppThemeCollector) {
		companion.injectMenuItemAppThemeCollector(fragment, menuItemAppThemeCollector);
	}

	public static final void injectNavigatorsInteractor(NavigatorFragment fragment, NavigatorResolver navigatorsInteractor) {
		companion.injectNavigatorsInteractor(fragment, navigatorsInteractor);
	}

	public static final void injectNewZenraVanPanelFeatureFlag(NavigatorFragment fragment, StatusPanelFlag statusPanelFlag) {
		companion.injectNewZenraVanPanelFeatureFlag(fragment, statusPanelFlag);
	}

	public static final void injectStatusPanelCollector(NavigatorFragment fragment, OrderBlocksCollector orderBlocksCollector) {
		companion.injectStatusPanelCollector(fragment, orderBlocksCollector);
	}

	public static final void injectSystemNotificationIconViewModelProvider(NavigatorFragment fragment, Provider provider) {
		companion.injectSystemNotificationIconViewModelProvider(fragment, provider);
	}

	public static final void injectSystemProblemWidgetViewModelProvider(NavigatorFragment fragment, Provider provider) {
		companion.injectSystemProblemWidgetViewModelProvider(fragment, provider);
	}

	public static final void injectTabToolbarViewModelProvider(NavigatorFragment fragment, Provider provider) {
		companion.injectTabToolbarViewModelProvider(fragment, provider);
	}

	public static final void injectViewModelProvider(NavigatorFragment fragment, Provider provider) {
		companion.injectViewModelProvider(fragment, provider);
	}

	/**
	 * Does the checks and writes for the static methods. Each method first runs
	 * Intrinsics.checkNotNullParameter on both arguments, which throws a NullPointerException
	 * naming the given label when one is null, so no setter ever runs with a null value.
	 */
	public static final class Injector {
		/**
		 * Public entry used to build the companion; the marker argument is ignored and the call
		 * goes to the private no-argument constructor.
		 */
		public Injector(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		private Injector() {
		}

		/**
		 * Both arguments are checked before the setter, so a null analytics leaves the fragment's
		 * current value untouched.
		 */
		public final void injectAnalytics(NavigatorFragment instance, NavigatorAnalytics analytics) {
			Intrinsics.checkNotNullParameter(instance, "instance");
			Intrinsics.checkNotNullParameter(analytics, "analytics");
			instance.setAnalytics(analytics);
		}

		public final void injectAnalyticsApi(NavigatorFragment instance, Analytics analyticsApi) {
			Intrinsics.checkNotNullParameter(instance, "instance");
			Intrinsics.checkNotNullParameter(analyticsApi, "analyticsApi");
			// The Analytics value lands in the fragment via setAnalyticsFactory.
			instance.setAnalyticsFactory(analyticsApi);
		}

		public final void injectAnalyticsStore(NavigatorFragment instance, AnalyticsStore analyticsStore) {
			Intrinsics.checkNotNullParameter(instance, "instance");
			Intrinsics.checkNotNullParameter(analyticsStore, "analyticsStore");
			instance.setAnalyticsStore(analyticsStore);
		}

		public final void injectAppEvent(NavigatorFragment instance, AppEvent appEvent) {
			Intrinsics.checkNotNullParameter(instance, "instance");
			Intrinsics.checkNotNullParameter(appEvent, "appEvent");
			instance.setAppEvent(appEvent);
		}

		public final void injectAppNavigator(NavigatorFragment instance, AppNavigator appNavigator) {
			Intrinsics.checkNotNullParameter(instance, "instance");
			Intrinsics.checkNotNullParameter(appNavigator, "appNavigator");
			// Stored through setAppSettings, so the fragment holds the AppNavigator under that
			// setter's property.
			instance.setAppSettings(appNavigator);
		}

		public final void injectArrivalNotificationViewModelFactory(NavigatorFragment instance, ArrivalNotificationViewModel.ArrivalNotificationViewModelFactory arrivalNotificationViewModelFactory) {
			Intrinsics.checkNotNullParameter(instance, "instance");
			Intrinsics.checkNotNullParameter(arrivalNotificationViewModelFactory, "arrivalNotificationViewModelFactory");
			instance.setArrivalNotificationViewModelFactory(arrivalNotificationViewModelFactory);
		}

		public final void injectAutoAssignTimerViewModelProvider(NavigatorFragment instance, Provider provider) {
			Intrinsics.checkNotNullParameter(instance, "instance");
			// The label string, not the parameter name, is what appears in the exception message
			// when provider is null.
			Intrinsics.checkNotNullParameter(provider, "autoAssignTimerViewModelProvider");
			// Passes a fresh Provider built from provider::get, so every get on the fragment's
			// side calls the given provider's get again; whether that yields a new or a shared
			// view model depends on the given provider.
			instance.setAutoAssignTimerViewModelProvider((Provider) provider::get);
		}

		public final void injectAutoIconViewModelProvider(NavigatorFragment instance, Provider provider) {
			Intrinsics.checkNotNullParameter(instance, "instance");
			Intrinsics.checkNotNullParameter(provider, "autoIconViewModelProvider");
			// Same wrapping as above: each get on the stored Provider delegates to the passed one.
			instance.setAutoIconViewModelProvider((Provider) provider::get);
		}

		public final void injectCompleteOrderActionViewModelProvider(NavigatorFragment instance, Provider provider) {
			Intrinsics.checkNotNullParameter(instance, "instance");
			Intrinsics.checkNotNullParameter(provider, "completeOrderActionViewModelProvider");
			// Writes through setConnectivityViewModelProvider, whose name differs from this
			// method's name.
			instance.setConnectivityViewModelProvider(provider::get);
		}

		public final void injectCurrentDriverStatusRepository(NavigatorFragment instance, CurrentDriverStatusRepository currentDriverStatusRepository) {
			Intrinsics.checkNotNullParameter(instance, "instance");
			Intrinsics.checkNotNullParameter(currentDriverStatusRepository, "currentDriverStatusRepository");
			instance.setCurrentDriverStatusRepository(currentDriverStatusRepository);
		}

		public final void injectCurrentOrderRepository(NavigatorFragment instance, OrderInfoHolder currentOrderRepository) {
			Intrinsics.checkNotNullParameter(instance, "instance");
			Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
			// The OrderInfoHolder arrives as currentOrderRepository and is stored through
			// setCurrentOrderRepository.
			instance.setCurrentOrderRepository(currentOrderRepository);
		}

		public final void injectEnableInLineCollector(NavigatorFragment instance, EnableInLineCollector enableInLineCollector) {
			Intrinsics.checkNotNullParameter(instance, "instance");
			Intrinsics.checkNotNullParameter(enableInLineCollector, "enableInLineCollector");
			instance.setEnableInLineCollector(enableInLineCollector);
		}

		public final void injectMainNavigator(NavigatorFragment instance, Navigator2 mainNavigator) {
			Intrinsics.checkNotNullParameter(instance, "instance");
			Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
			instance.setMainNavigator(mainNavigator);
		}

		public final void injectMenuItemAppThemeCollector(NavigatorFragment instance, MenuItemAppThemeCollector menuItemAppThemeCollector) {
			Intrinsics.checkNotNullParameter(instance, "instance");
			Intrinsics.checkNotNullParameter(menuItemAppThemeCollector, "menuItemAppThemeCollector");
			instance.setMenuItemAppThemeCollector(menuItemAppThemeCollector);
		}

		public final void injectNavigatorsInteractor(NavigatorFragment instance, NavigatorResolver navigatorsInteractor) {
			Intrinsics.checkNotNullParameter(instance, "instance");
			Intrinsics.checkNotNullParameter(navigatorsInteractor, "navigatorsInteractor");
			instance.setNavigatorsInteractor(navigatorsInteractor);
		}

		public final void injectNewZenraVanPanelFeatureFlag(NavigatorFragment instance, StatusPanelFlag statusPanelFlag) {
			Intrinsics.checkNotNullParameter(instance, "instance");
			// The label "newZenraVanPanelFeatureFlag" differs from the parameter name
			// statusPanelFlag.
			Intrinsics.checkNotNullParameter(statusPanelFlag, "newZenraVanPanelFeatureFlag");
			instance.setNewZenraVanPanelFeatureFlag(statusPanelFlag);
		}

		public final void injectStatusPanelCollector(NavigatorFragment instance, OrderBlocksCollector orderBlocksCollector) {
			Intrinsics.checkNotNullParameter(instance, "instance");
			// The OrderBlocksCollector is checked under the label statusPanelCollector and stored
			// through setStatusPanelCollector.
			Intrinsics.checkNotNullParameter(orderBlocksCollector, "statusPanelCollector");
			instance.setStatusPanelCollector(orderBlocksCollector);
		}

		public final void injectSystemNotificationIconViewModelProvider(NavigatorFragment instance, Provider provider) {
			Intrinsics.checkNotNullParameter(instance, "instance");
			Intrinsics.checkNotNullParameter(provider, "systemNotificationIconViewModelProvider");
			instance.setSystemNotificationIconViewModelProvider((Provider) provider::get);
		}

		public final void injectSystemProblemWidgetViewModelProvider(NavigatorFragment instance, Provider provider) {
			Intrinsics.checkNotNullParameter(instance, "instance");
			Intrinsics.checkNotNullParameter(provider, "systemProblemWidgetViewModelProvider");
			instance.setSystemProblemWidgetViewModelProvider((Provider) provider::get);
		}

		public final void injectTabToolbarViewModelProvider(NavigatorFragment instance, Provider provider) {
			Intrinsics.checkNotNullParameter(instance, "instance");
			Intrinsics.checkNotNullParameter(provider, "tabToolbarViewModelProvider");
			// Wrapped like the other providers, so the toolbar view model is fetched from the
			// given provider at each get.
			instance.setTabToolbarViewModelProvider((Provider) provider::get);
		}

		public final void injectViewModelProvider(NavigatorFragment instance, Provider provider) {
			Intrinsics.checkNotNullParameter(instance, "instance");
			Intrinsics.checkNotNullParameter(provider, "viewModelProvider");
			// The general view-model provider gets the same delegating wrapper as the specific
			// ones above.
			instance.setViewModelProvider((Provider) provider::get);
		}
	}
}
