package app.driver;

import app.orderstatus.ConditionProvider;
import app.wiring.NavigatorResolver;
import pm.t_2;

/**
 * Reports true while at least one navigator is available; the list is fetched anew on each
 * invoke().
 */
public final class NavigatorsAvailableCondition implements ConditionProvider {
    private final NavigatorResolver navigatorsInteractor;

    public NavigatorsAvailableCondition(NavigatorResolver navigatorsInteractor) {
        t_2.i(navigatorsInteractor, "navigatorsInteractor");
        this.navigatorsInteractor = navigatorsInteractor;
    }

    @Override
    public boolean invoke() {
        return !this.navigatorsInteractor.getNavigators().isEmpty();
    }
}
