/*
 * Dialog callback that sends the Rate intent to its store each time it runs.
 */
package ui.orderactions;

import popupactions.PriceDetailsViewModel;

import kotlin.Unit;

import mvi.FeedbackTypesStore;

final class OnRateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final FeedbackTypesStore store;

    OnRateAction(FeedbackTypesStore store) {
        super(0);
        this.store = store;
    }

    /**
     * The save dialog's confirm button runs this against the popup store.
     */
    public final void execute() {
        this.store.accept(PriceDetailsViewModel.Intent.Rate.INSTANCE);
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }
}
