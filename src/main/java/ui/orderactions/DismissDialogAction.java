/*
 * Dialog callback that sends DismissDialog to the store it was given, each time it runs.
 */
package ui.orderactions;

import buttonsblock.MainPreferencesEvent;

import kotlin.Unit;

import mvi.FeedbackTypesStore;

final class DismissDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final FeedbackTypesStore store;

    DismissDialogAction(FeedbackTypesStore store) {
        super(0);
        this.store = store;
    }

    /**
     * Wired to the waypoint dialog's cancel button, against the main store.
     */
    public final void execute() {
        this.store.accept(MainPreferencesEvent.Intent.DismissDialog.INSTANCE);
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }
}
