/*
 * Builds the commission info view model from two providers, one for analytics and one for info
 * lookup. createViewModel resolves both providers on each call, rejects null results, casts them
 * and passes them with the saved state to the companion. The companion has no state and calls the
 * view model constructor. The create methods only wrap the providers in a new factory.
 */
package commission;

import app.commission.GetInfo;

import androidx.lifecycle.SavedStateHandle;

import com.quararo.commission.calculator.CommissionInfoViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class InfoViewModelFactory {
    public static final InfoFactory Companion = new InfoFactory(null);
    private final Provider analytics;
    private final Provider getInfo;

    public InfoViewModelFactory(Provider analytics, Provider getInfo) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(getInfo, "getInfo");
        this.analytics = analytics;
        this.getInfo = getInfo;
    }

    /**
     * Analytics is resolved before the info lookup; a null from either ends the call with an
     * exception before any view model exists.
     */
    public final CommissionInfoViewModel createViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        InfoFactory factory = Companion;
        Object obj = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Object obj2 = this.getInfo.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        // The providers are raw, so a wrongly bound provider fails here with ClassCastException.
        return factory.createViewModel(savedStateHandle, (CommissionAnalytics)obj, (GetInfo)obj2);
    }

    public static final InfoViewModelFactory create(Provider analytics, Provider getInfo) {
        return Companion.create(analytics, getInfo);
    }

    public static final class InfoFactory {
        public InfoFactory(DefaultConstructorMarker marker) {
            this();
        }

        private InfoFactory() {
        }

        public final InfoViewModelFactory create(Provider analytics, Provider getInfo) {
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(getInfo, "getInfo");
            return new InfoViewModelFactory(analytics, getInfo);
        }

        /**
         * Can be used directly with resolved dependencies, skipping the providers.
         */
        public final CommissionInfoViewModel createViewModel(SavedStateHandle savedStateHandle, CommissionAnalytics analytics, GetInfo getInfo) {
            Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(getInfo, "getInfo");
            return new CommissionInfoViewModel(savedStateHandle, analytics, getInfo);
        }
    }
}
