/*
 * Dialog callback that sends the Decline intent to its store each time it runs.
 */
package ui.orderactions;

import buttonsblock.MainPreferencesEvent;

import kotlin.Unit;

import mvi.FeedbackTypesStore;

final class OnCancelAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final FeedbackTypesStore store;

    OnCancelAction(FeedbackTypesStore store) {
        super(0);
        this.store = store;
    }

    /**
     * Bound to the error dialog's decline button, against the main store.
     */
    public final void execute() {
        this.store.accept(MainPreferencesEvent.Intent.Decline.INSTANCE);
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }
}
