/*
 * Dialog callback that sends the Details intent to its store on each call.
 */
package ui.orderactions;

import popupactions.PriceDetailsViewModel;

import kotlin.Unit;

import mvi.FeedbackTypesStore;

final class OnDetailsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final FeedbackTypesStore store;

    OnDetailsAction(FeedbackTypesStore store) {
        super(0);
        this.store = store;
    }

    /**
     * The cancel dialog's confirm action, bound to the popup store.
     */
    public final void execute() {
        this.store.accept(PriceDetailsViewModel.Intent.Details.INSTANCE);
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }
}
