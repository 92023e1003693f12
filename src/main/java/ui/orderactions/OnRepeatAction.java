/*
 * Dialog callback that sends the Repeat intent to its store each time it runs.
 */
package ui.orderactions;

import buttonsblock.MainPreferencesEvent;

import kotlin.Unit;

import mvi.FeedbackTypesStore;

final class OnRepeatAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final FeedbackTypesStore store;

    OnRepeatAction(FeedbackTypesStore store) {
        super(0);
        this.store = store;
    }

    /**
     * The info dialog's confirm button runs this against the main store.
     */
    public final void execute() {
        this.store.accept(MainPreferencesEvent.Intent.Repeat.INSTANCE);
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }
}
