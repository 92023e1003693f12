/*
 * Fills one row of the tariff choice dialog. The row shows the tariff name and is checked when its
 * id equals the selected tariff's id from the news. A tap goes to an OptionClickListener that
 * shares this binder's dialog holder.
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

import tariff.Tariff;

public final class OptionBinder extends Lambda implements Function2 {
    final Ref.ObjectRef dialogRef;
    /**
     * Kept as the general news type but cast to OptionsNews on each bind, so only that news type
     * may be passed in.
     */
    final MainPreferencesNews news;
    final MainPreferencesActivity activity;

    public OptionBinder(Ref.ObjectRef objectRef, MainPreferencesNews mainPreferencesNews, MainPreferencesActivity mainPreferencesActivity) {
        super(2);
        this.dialogRef = objectRef;
        this.news = mainPreferencesNews;
        this.activity = mainPreferencesActivity;
    }

    public final void bind(ItemHolder h, Object obj) {
        ItemOptionBinding bind = ItemOptionBinding.bind(h.itemView);
        TextView label = bind.label;
        Tariff item = (Tariff) obj;
        label.setText(item.getName());
        // Ids are compared with equals, so an equal id marks a row as checked even if it is a
        // different Tariff object.
        bind.label.setChecked(Intrinsics.areEqual(item.getId(), ((MainPreferencesNews.OptionsNews) this.news).getInfo().getSelected().getId()));
        bind.getRoot().setOnClickListener(new OptionClickListener(this.dialogRef, obj, this.activity));
    }

    @Override
    public Object invoke(Object h, Object obj) {
        bind((ItemHolder) h, obj);
        return Unit.INSTANCE;
    }
}
