/*
 * Hands a DialogPresenter to a ShowDialogWrapperInitializer through its setShowDialogWrapper. A
 * static entry point forwards the call to a companion object. Both arguments are checked for null
 * before the setter runs.
 */
package app.orderstatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.priravik.shared.feature.order_status_panel.ShowDialogWrapperInitializer;

public abstract class DialogWrapperBinder {
    public static final DialogWrapperBinderCompanion Companion = new DialogWrapperBinderCompanion(null);

    public static final void bind(ShowDialogWrapperInitializer initializer, DialogPresenter presenter) {
        Companion.bind(initializer, presenter);
    }

    public static final class DialogWrapperBinderCompanion {
        public DialogWrapperBinderCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private DialogWrapperBinderCompanion() {
        }

        public final void bind(ShowDialogWrapperInitializer initializer, DialogPresenter presenter) {
            // The check labels differ from the Java parameter names. Failures report instance for
            // the initializer and showDialogWrapper for the presenter.
            Intrinsics.checkNotNullParameter(initializer, "instance");
            Intrinsics.checkNotNullParameter(presenter, "showDialogWrapper");
            initializer.setShowDialogWrapper(presenter);
        }
    }
}
