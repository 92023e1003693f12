/*
 * Dialog callback that sends the Call intent to its store each time it runs.
 */
package ui.orderactions;

import buttonsblock.MainPreferencesEvent;

import kotlin.Unit;

import mvi.FeedbackTypesStore;

final class OnCallAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final FeedbackTypesStore store;

    OnCallAction(FeedbackTypesStore store) {
        super(0);
        this.store = store;
    }

    /**
     * The error dialog's positive button runs this against the main store.
     */
    public final void execute() {
        this.store.accept(MainPreferencesEvent.Intent.Call.INSTANCE);
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }
}
