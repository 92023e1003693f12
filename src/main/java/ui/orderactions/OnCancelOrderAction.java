/*
 * Dialog callback that sends CancelOrder to the store it holds, each time it runs.
 */
package ui.orderactions;

import popupactions.PriceDetailsViewModel;

import kotlin.Unit;

import mvi.FeedbackTypesStore;

final class OnCancelOrderAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final FeedbackTypesStore store;

    OnCancelOrderAction(FeedbackTypesStore store) {
        super(0);
        this.store = store;
    }

    /**
     * The delete dialog's confirm button runs this against the popup store.
     */
    public final void execute() {
        this.store.accept(PriceDetailsViewModel.Intent.CancelOrder.INSTANCE);
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }
}
