/*
 * Fills one row of the sound stream dialog. The label shows the stream's title from the activity
 * and is checked when the stream equals the selected stream in the news. A tap goes to a
 * ThemeClickListener sharing the dialog holder.
 */
package com.priravik.feature.main_preferences.ui;

import adapters.ItemHolder;

import android.widget.TextView;

import databinding.ItemOptionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import presentation.MainPreferencesNews;

import app.sound.SoundStream;

public final class ThemeBinder extends Lambda implements Function2 {
    final Ref.ObjectRef dialogRef;
    final MainPreferencesActivity activity;
    final MainPreferencesNews news;

    /**
     * The fourth argument is accepted but not stored.
     */
    public ThemeBinder(Ref.ObjectRef objectRef, MainPreferencesActivity mainPreferencesActivity, MainPreferencesNews mainPreferencesNews, MainPreferencesActivity mainPreferencesActivity2) {
        super(2);
        this.dialogRef = objectRef;
        this.activity = mainPreferencesActivity;
        this.news = mainPreferencesNews;
    }

    public final void bind(ItemHolder h, Object obj) {
        ItemOptionBinding bind = ItemOptionBinding.bind(h.itemView);
        TextView label = bind.label;
        SoundStream item = (SoundStream) obj;
        label.setText(MainPreferencesActivity.access$getThemeTitle(this.activity, item));
        // Compared with equals against the selected stream. A null selection leaves every row
        // unchecked, and the cast requires a SoundStreamsNews.
        bind.label.setChecked(Intrinsics.areEqual(item, ((MainPreferencesNews.SoundStreamsNews) this.news).getInfo().getSelected()));
        bind.getRoot().setOnClickListener(new ThemeClickListener(this.dialogRef, obj, this.activity));
    }

    @Override
    public Object invoke(Object h, Object obj) {
        bind((ItemHolder) h, obj);
        return Unit.INSTANCE;
    }
}
