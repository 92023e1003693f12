/*
 * Dialog callback that sends a ShowStatus intent carrying the status item captured at
 * construction.
 */
package ui.orderactions;

import buttonsblock.MainPreferencesEvent;

import statuspanel.StatusItem;

import kotlin.Unit;

import mvi.FeedbackTypesStore;

final class ShowWaypointAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final FeedbackTypesStore store;
    final StatusItem status;

    ShowWaypointAction(FeedbackTypesStore store, StatusItem status) {
        super(0);
        this.store = store;
        this.status = status;
    }

    /**
     * Run by the status dialog's confirm button; the status comes from the news item that opened
     * that dialog.
     */
    public final void execute() {
        this.store.accept(new MainPreferencesEvent.Intent.ShowStatus(this.status));
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }
}
