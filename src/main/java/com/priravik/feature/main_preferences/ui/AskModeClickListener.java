/*
 * Handles a tap on an ask-mode choice. It dismisses the dialog if the shared holder already has
 * one, then sends AskModeChangedEvent with the tapped mode to the screen's store.
 */
package com.priravik.feature.main_preferences.ui;

import android.view.View;

import askmode.AskMode;

import dialogs.AlertDialogs;

import kotlin.jvm.internal.Ref;

import app.settings2.MainPreferencesEvent;

public final class AskModeClickListener implements View.OnClickListener {
    final Ref.ObjectRef dialogRef;
    final Object data;
    final MainPreferencesActivity activity;

    public AskModeClickListener(Ref.ObjectRef objectRef, Object obj, MainPreferencesActivity mainPreferencesActivity) {
        this.dialogRef = objectRef;
        this.data = obj;
        this.activity = mainPreferencesActivity;
    }

    @Override
    public final void onClick(View view) {
        AlertDialogs it = (AlertDialogs) this.dialogRef.element;
        // The holder is null if nothing was stored in it yet. The event is still dispatched in
        // that case.
        if (it != null) {
            it.dismiss();
        }
        AskMode askMode = (AskMode) this.data;
        MainPreferencesActivity.access$getStore(this.activity).dispatch(new MainPreferencesEvent.Actions.AskModeChangedEvent(askMode));
    }
}
