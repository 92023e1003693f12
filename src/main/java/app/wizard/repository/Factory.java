package app.wizard.repository;

/**
 * What WizardDataSourceProvider is: a Dagger factory of the WizardDataSource, handed on as the
 * provider that its users (app.wiring.NotificationsProvider) take.
 */
public interface Factory extends Fj.d_2<WizardDataSource>, Yl.a_2<WizardDataSource> {
    @Override
    WizardDataSource get();
}
