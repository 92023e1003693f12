/*
 * Reports true when the resolver lists at least one navigator; the list is fetched again on every
 * invoke, so the answer follows the current navigators rather than a cached result.
 */
package app.driver;

import app.orderstatus.ConditionProvider;
import app.wiring.NavigatorResolver;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatorsAvailableCondition implements ConditionProvider {
    private final NavigatorResolver navigatorsInteractor;

    public NavigatorsAvailableCondition(NavigatorResolver navigatorsInteractor) {
        Intrinsics.checkNotNullParameter(navigatorsInteractor, "navigatorsInteractor");
        this.navigatorsInteractor = navigatorsInteractor;
    }

    @Override
    public boolean invoke() {
        return !this.navigatorsInteractor.getNavigators().isEmpty();
    }
}
