package app.wizard.di;

import errors.ErrorReporter;

import parameters.SystemParameter;

import metrics.AnalyticsService;

import route.RouteDependencies;

import app.shell.LocationAccess;

import app.wizard.repository.WizardDataSource;

/**
 * Adds five getters to RouteDependencies; the component throws NullPointerException when any of
 * them returns null.
 */
public interface WizardDependencies extends RouteDependencies {
    SystemParameter getSettingsStore();

    ErrorReporter getErrorReporter();

    AnalyticsService getAnalytics();

    LocationAccess getFeatureFlags();

    /** What the wizard's screen shows its permissions from (PermissionsWizardActivity). */
    WizardDataSource getWizardDataSource();
}
