/*
 * Handles a tap on a tariff choice. It dismisses the dialog if the holder has one, then dispatches
 * DialogEvent with the tapped tariff.
 */
package com.priravik.feature.main_preferences.ui;

import android.view.View;

import dialogs.AlertDialogs;

import kotlin.jvm.internal.Ref;

import app.settings2.MainPreferencesEvent;

import tariff.Tariff;

public final class OptionClickListener implements View.OnClickListener {
    final Ref.ObjectRef dialogRef;
    final Object data;
    final MainPreferencesActivity activity;

    public OptionClickListener(Ref.ObjectRef objectRef, Object obj, MainPreferencesActivity mainPreferencesActivity) {
        this.dialogRef = objectRef;
        this.data = obj;
        this.activity = mainPreferencesActivity;
    }

    @Override
    public final void onClick(View view) {
        AlertDialogs it = (AlertDialogs) this.dialogRef.element;
        if (it != null) {
            it.dismiss();
        }
        Tariff tariff = (Tariff) this.data;
        // false marks a plain pick. The confirm and retry dialogs send the same event with true.
        MainPreferencesActivity.access$getStore(this.activity).dispatch(new MainPreferencesEvent.Actions.DialogEvent(tariff, false));
    }
}
