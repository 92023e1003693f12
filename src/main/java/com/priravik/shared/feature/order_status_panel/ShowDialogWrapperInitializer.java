package com.priravik.shared.feature.order_status_panel;

import app.orderstatus.DialogPresenter;

/**
 * The status panel's hold on the app's dialog wrapper (app.orderstatus.DialogPresenter, which shows
 * a dialog on the resumed activity), handed in by app.orderstatus.DialogWrapperBinder.
 */
public final class ShowDialogWrapperInitializer {
    private DialogPresenter showDialogWrapper;

    public void setShowDialogWrapper(DialogPresenter showDialogWrapper) {
        this.showDialogWrapper = showDialogWrapper;
    }
}
