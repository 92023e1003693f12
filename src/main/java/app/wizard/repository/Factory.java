package app.wizard.repository;

import javax.inject.Provider;

/**
 * What WizardDataSourceProvider is: a Dagger factory of the WizardDataSource, handed on as the
 * provider that its users (app.wiring.NotificationsProvider) take.
 */
public interface Factory extends Fj.d_2<WizardDataSource>, Provider<WizardDataSource> {
    @Override
    WizardDataSource get();
}
