package app.orderstatus;

import com.priravik.shared.feature.order_status_panel.ShowDialogWrapperInitializer;

public abstract class DialogWrapperBinder {
    public static final DialogWrapperBinderCompanion Companion = new DialogWrapperBinderCompanion(null);

    /**
     * Delegates to the companion, which installs the presenter as the initializer's dialog
     * wrapper.
     */
    public static final void bind(ShowDialogWrapperInitializer initializer, DialogPresenter presenter) {
        Companion.bind(initializer, presenter);
    }

    public static final class DialogWrapperBinderCompanion {
        /**
         * The marker argument is ignored; this only chains to the private constructor.
         */
        public DialogWrapperBinderCompanion(pm.k_2 defaultConstructorMarker) {
            this();
        }

        private DialogWrapperBinderCompanion() {
        }

        public final void bind(ShowDialogWrapperInitializer initializer, DialogPresenter presenter) {
            pm.t_2.i(initializer, "instance");
            pm.t_2.i(presenter, "showDialogWrapper");
            initializer.setShowDialogWrapper(presenter);
        }
    }
}
