/*
 * Fills one row of the ask-mode choice dialog. The label shows the mode's title and is checked
 * when the mode equals the current one carried by the news. A tap is handed to an
 * AskModeClickListener that shares this binder's dialog holder, so the tap can close the dialog
 * the row sits in.
 */
package com.priravik.feature.main_preferences.ui;

import adapters.ItemHolder;

import android.widget.TextView;

import askmode.AskMode;

import databinding.ItemOptionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import presentation.MainPreferencesNews;

public final class AskModeBinder extends Lambda implements Function2 {
    /**
     * Filled with the dialog only after handleNews shows it. It is read when a row is tapped, not
     * when the row is bound.
     */
    final Ref.ObjectRef dialogRef;
    final MainPreferencesActivity activity;
    final MainPreferencesNews news;

    /**
     * The fourth argument is accepted but not kept.
     */
    public AskModeBinder(Ref.ObjectRef objectRef, MainPreferencesActivity mainPreferencesActivity, MainPreferencesNews mainPreferencesNews, MainPreferencesActivity mainPreferencesActivity2) {
        super(2);
        this.dialogRef = objectRef;
        this.activity = mainPreferencesActivity;
        this.news = mainPreferencesNews;
    }

    public final void bind(ItemHolder h, Object obj) {
        ItemOptionBinding bind = ItemOptionBinding.bind(h.itemView);
        TextView label = bind.label;
        AskMode item = (AskMode) obj;
        label.setText(MainPreferencesActivity.access$getAskModeTitle(this.activity, item));
        // The news is cast to AskModesNews, so this binder may only be built for that news type.
        // The match is by identity (==) with the current mode.
        bind.label.setChecked(item == ((MainPreferencesNews.AskModesNews) this.news).getInfo().getCurrent());
        bind.getRoot().setOnClickListener(new AskModeClickListener(this.dialogRef, obj, this.activity));
    }

    @Override
    public Object invoke(Object h, Object obj) {
        bind((ItemHolder) h, obj);
        return Unit.INSTANCE;
    }
}
