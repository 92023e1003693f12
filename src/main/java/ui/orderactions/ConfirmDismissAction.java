/*
 * Dialog callback that, each time it runs, sends DismissConfirmed to the store it was built with.
 */
package ui.orderactions;

import popupactions.PriceDetailsViewModel;

import kotlin.Unit;

import mvi.FeedbackTypesStore;

final class ConfirmDismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final FeedbackTypesStore store;

    ConfirmDismissAction(FeedbackTypesStore store) {
        super(0);
        this.store = store;
    }

    /**
     * The popup confirmation dialog passes the popup store here, so the intent goes there.
     */
    public final void execute() {
        this.store.accept(PriceDetailsViewModel.Intent.DismissConfirmed.INSTANCE);
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }
}
