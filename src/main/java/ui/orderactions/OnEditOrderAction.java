/*
 * Dialog callback that sends EditOrder to its store each time it is invoked.
 */
package ui.orderactions;

import buttonsblock.MainPreferencesEvent;

import kotlin.Unit;

import mvi.FeedbackTypesStore;

final class OnEditOrderAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final FeedbackTypesStore store;

    OnEditOrderAction(FeedbackTypesStore store) {
        super(0);
        this.store = store;
    }

    /**
     * The retry dialog's only button runs this against the main store.
     */
    public final void execute() {
        this.store.accept(MainPreferencesEvent.Intent.EditOrder.INSTANCE);
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }
}
