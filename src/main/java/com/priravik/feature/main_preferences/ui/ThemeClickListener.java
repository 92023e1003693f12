/*
 * Handles a tap on a sound stream choice. It dismisses the dialog if the holder already has one,
 * then sends SoundStreamChangedEvent with the tapped stream to the screen's store.
 */
package com.priravik.feature.main_preferences.ui;

import android.view.View;

import dialogs.AlertDialogs;

import kotlin.jvm.internal.Ref;

import app.settings2.MainPreferencesEvent;

import app.sound.SoundStream;

public final class ThemeClickListener implements View.OnClickListener {
    final Ref.ObjectRef dialogRef;
    final Object data;
    final MainPreferencesActivity activity;

    public ThemeClickListener(Ref.ObjectRef objectRef, Object obj, MainPreferencesActivity mainPreferencesActivity) {
        this.dialogRef = objectRef;
        this.data = obj;
        this.activity = mainPreferencesActivity;
    }

    @Override
    public final void onClick(View view) {
        AlertDialogs it = (AlertDialogs) this.dialogRef.element;
        // The holder is null until handleNews stores the shown dialog. The event is sent even
        // then.
        if (it != null) {
            it.dismiss();
        }
        SoundStream soundStream = (SoundStream) this.data;
        MainPreferencesActivity.access$getStore(this.activity).dispatch(new MainPreferencesEvent.Actions.SoundStreamChangedEvent(soundStream));
    }
}
