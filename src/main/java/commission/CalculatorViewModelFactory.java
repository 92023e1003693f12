/*
 * Builds the commission calculator view model from four injected providers. The outer instance
 * holds the providers. createViewModel takes one object from each provider, rejects nulls, casts
 * each to its concrete type and passes them with the saved state to the companion, which calls the
 * view model constructor. Both create methods only null-check the providers and wrap them in a new
 * factory.
 */
package commission;

import app.commission.GetParentIsDone;
import app.commission.GetReduceMethods;
import app.commission.RecalculateCommission;

import androidx.lifecycle.SavedStateHandle;

import com.quararo.commission.calculator.CommissionCalculatorViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class CalculatorViewModelFactory {
    /**
     * Holds no state; every static and instance path below hands construction to it.
     */
    public static final CalculatorFactory Companion = new CalculatorFactory(null);
    /**
     * The providers are raw, so their element types are enforced only by the casts in
     * createViewModel.
     */
    private final Provider analytics;
    private final Provider getReduceMethods;
    private final Provider recalculateCommission;
    private final Provider getParentIsDone;

    public CalculatorViewModelFactory(Provider analytics, Provider getReduceMethods, Provider recalculateCommission, Provider getParentIsDone) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(getReduceMethods, "getReduceMethods");
        Intrinsics.checkNotNullParameter(recalculateCommission, "recalculateCommission");
        Intrinsics.checkNotNullParameter(getParentIsDone, "getParentIsDone");
        this.analytics = analytics;
        this.getReduceMethods = getReduceMethods;
        this.recalculateCommission = recalculateCommission;
        this.getParentIsDone = getParentIsDone;
    }

    /**
     * Each call asks every provider again, in the order analytics, reduce methods, recalculation,
     * parent state, so whether repeated calls share objects depends on how each provider is bound.
     */
    public final CommissionCalculatorViewModel createViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        CalculatorFactory factory = Companion;
        Object obj = this.analytics.get();
        // A provider that yields null stops the call here with an exception, before any view model
        // is built.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Object obj2 = this.getReduceMethods.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        Object obj3 = this.recalculateCommission.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        Object obj4 = this.getParentIsDone.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        // A provider bound to the wrong type fails here with ClassCastException rather than
        // earlier.
        return factory.createViewModel(savedStateHandle, (CommissionAnalytics)obj, (GetReduceMethods)obj2, (RecalculateCommission)obj3, (GetParentIsDone)obj4);
    }

    /**
     * Equivalent to Companion.create with the same providers.
     */
    public static final CalculatorViewModelFactory create(Provider analytics, Provider getReduceMethods, Provider recalculateCommission, Provider getParentIsDone) {
        return Companion.create(analytics, getReduceMethods, recalculateCommission, getParentIsDone);
    }

    public static final class CalculatorFactory {
        /**
         * The marker argument is ignored; this only forwards to the private constructor.
         */
        public CalculatorFactory(DefaultConstructorMarker marker) {
            this();
        }

        private CalculatorFactory() {
        }

        public final CalculatorViewModelFactory create(Provider analytics, Provider getReduceMethods, Provider recalculateCommission, Provider getParentIsDone) {
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(getReduceMethods, "getReduceMethods");
            Intrinsics.checkNotNullParameter(recalculateCommission, "recalculateCommission");
            Intrinsics.checkNotNullParameter(getParentIsDone, "getParentIsDone");
            return new CalculatorViewModelFactory(analytics, getReduceMethods, recalculateCommission, getParentIsDone);
        }

        /**
         * Takes dependencies that are already resolved, so a view model can be built without
         * providers; all null checks run before the constructor.
         */
        public final CommissionCalculatorViewModel createViewModel(SavedStateHandle savedStateHandle, CommissionAnalytics analytics, GetReduceMethods getReduceMethods, RecalculateCommission recalculateCommission, GetParentIsDone getParentIsDone) {
            Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(getReduceMethods, "getReduceMethods");
            Intrinsics.checkNotNullParameter(recalculateCommission, "recalculateCommission");
            Intrinsics.checkNotNullParameter(getParentIsDone, "getParentIsDone");
            return new CommissionCalculatorViewModel(savedStateHandle, analytics, getReduceMethods, recalculateCommission, getParentIsDone);
        }
    }
}
