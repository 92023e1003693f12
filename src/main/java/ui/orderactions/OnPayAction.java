/*
 * Dialog callback that sends the Call intent, the same one OnCallAction sends, to its store.
 */
package ui.orderactions;

import buttonsblock.MainPreferencesEvent;

import kotlin.Unit;

import mvi.FeedbackTypesStore;

final class OnPayAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final FeedbackTypesStore store;

    OnPayAction(FeedbackTypesStore store) {
        super(0);
        this.store = store;
    }

    /**
     * The edit dialog's confirm button runs this against the main store.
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
