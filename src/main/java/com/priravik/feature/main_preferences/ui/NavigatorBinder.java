/*
 * Fills one row of the navigator choice dialog. The row shows the navigator's name and is checked
 * when its code equals the code of the navigator passed in as selected. A tap goes to a
 * NavigatorClickListener that shares the dialog holder.
 */
package com.priravik.feature.main_preferences.ui;

import adapters.ItemHolder;

import android.widget.TextView;

import com.priravik.remote.dto.Navigator;

import databinding.ItemOptionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class NavigatorBinder extends Lambda implements Function2 {
    final Ref.ObjectRef dialogRef;
    /**
     * The current navigator, or the placeholder when none is current, as chosen in handleNews.
     */
    final Navigator selectedNavigator;
    final MainPreferencesActivity activity;

    public NavigatorBinder(Ref.ObjectRef objectRef, Navigator navigator, MainPreferencesActivity mainPreferencesActivity) {
        super(2);
        this.dialogRef = objectRef;
        this.selectedNavigator = navigator;
        this.activity = mainPreferencesActivity;
    }

    public final void bind(ItemHolder h, Object obj) {
        ItemOptionBinding bind = ItemOptionBinding.bind(h.itemView);
        TextView label = bind.label;
        Navigator item = (Navigator) obj;
        label.setText(item.getName());
        // Rows are compared by code, not by object. Two different objects with the same code are
        // both checked, and a null code matches only another null code.
        bind.label.setChecked(Intrinsics.areEqual(item.getCode(), this.selectedNavigator.getCode()));
        bind.getRoot().setOnClickListener(new NavigatorClickListener(this.dialogRef, obj, this.activity));
    }

    @Override
    public Object invoke(Object h, Object obj) {
        bind((ItemHolder) h, obj);
        return Unit.INSTANCE;
    }
}
