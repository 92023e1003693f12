/*
 * Handles a tap on a navigator choice. It closes the dialog if the shared holder has one, then
 * sends NavigatorChangedEvent with the tapped navigator. The placeholder entry can be sent as
 * well.
 */
package com.priravik.feature.main_preferences.ui;

import android.view.View;

import com.priravik.remote.dto.Navigator;

import dialogs.AlertDialogs;

import kotlin.jvm.internal.Ref;

import app.settings2.MainPreferencesEvent;

public final class NavigatorClickListener implements View.OnClickListener {
    final Ref.ObjectRef dialogRef;
    final Object data;
    final MainPreferencesActivity activity;

    public NavigatorClickListener(Ref.ObjectRef objectRef, Object obj, MainPreferencesActivity mainPreferencesActivity) {
        this.dialogRef = objectRef;
        this.data = obj;
        this.activity = mainPreferencesActivity;
    }

    @Override
    public final void onClick(View view) {
        AlertDialogs it = (AlertDialogs) this.dialogRef.element;
        // The holder stays empty until show returns. The event is dispatched in either case.
        if (it != null) {
            it.dismiss();
        }
        Navigator navigator = (Navigator) this.data;
        MainPreferencesActivity.access$getStore(this.activity).dispatch(new MainPreferencesEvent.Actions.NavigatorChangedEvent(navigator));
    }
}
