package com.priravik.driver.feature.order.assign;

import analytics.Analytics;

import app.base.BaseActivity;
import app.sound.SoundsController;
import app.wiring.NavigatorResolver;

import currency.GetCurrencySymbol;

import events.AppEvent;

import javax.inject.Provider;

import navigation.AppNavigator;

/**
 * An activity that ActivityRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class AcceptOrderActivity extends BaseActivity {
    private Provider viewModelProvider;
    private Analytics analytics;
    private AppEvent appEvent;
    private AppNavigator appNavigator;
    private NavigatorResolver navigatorsInteractor;
    private SoundsController soundsController;
    private GetCurrencySymbol getCurrencySymbol;

    public final void setViewModelProvider(Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public final void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public final void setAppEvent(AppEvent appEvent) {
        this.appEvent = appEvent;
    }

    public final void setAppNavigator(AppNavigator appNavigator) {
        this.appNavigator = appNavigator;
    }

    public final void setNavigatorsInteractor(NavigatorResolver navigatorsInteractor) {
        this.navigatorsInteractor = navigatorsInteractor;
    }

    public final void setSoundsController(SoundsController soundsController) {
        this.soundsController = soundsController;
    }

    public final void setGetCurrencySymbol(GetCurrencySymbol getCurrencySymbol) {
        this.getCurrencySymbol = getCurrencySymbol;
    }
}
