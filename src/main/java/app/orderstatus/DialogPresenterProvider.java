/*
 * Builds DialogPresenter instances from a DialogShower supplied by an injected javax.inject
 * Provider. Each get asks the Provider for a shower and wraps it in a new presenter, so get itself
 * never shares a presenter between calls. The static create and the companion's create and
 * newPresenter are the ways to construct the provider and the presenter. The companion methods
 * reject null arguments.
 */
package app.orderstatus;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DialogPresenterProvider implements Fj.d_2 {
    public static final DialogPresenterProviderCompanion Companion = new DialogPresenterProviderCompanion(null);
    private final Provider showDialogProvider;

    public DialogPresenterProvider(Provider showDialogProvider) {
        Intrinsics.checkNotNullParameter(showDialogProvider, "showDialog");
        this.showDialogProvider = showDialogProvider;
    }

    public static final DialogPresenterProvider create(Provider showDialogProvider) {
        return Companion.create(showDialogProvider);
    }

    @Override
    public DialogPresenter get() {
        DialogPresenterProviderCompanion companion = Companion;
        Object dialogShower = this.showDialogProvider.get();
        // Rejects a null result from the Provider before the cast; the label get(...) names the
        // failing expression.
        Intrinsics.checkNotNullExpressionValue(dialogShower, "get(...)");
        // A Provider that returns some other type fails here with a ClassCastException.
        return companion.newPresenter((DialogShower) dialogShower);
    }

    public static final class DialogPresenterProviderCompanion {
        public DialogPresenterProviderCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private DialogPresenterProviderCompanion() {
        }

        public final DialogPresenterProvider create(Provider showDialogProvider) {
            Intrinsics.checkNotNullParameter(showDialogProvider, "showDialog");
            return new DialogPresenterProvider(showDialogProvider);
        }

        public final DialogPresenter newPresenter(DialogShower dialogShower) {
            Intrinsics.checkNotNullParameter(dialogShower, "showDialog");
            return new DialogPresenter(dialogShower);
        }
    }
}
