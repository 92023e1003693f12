/*
 * Observer body for snack messages: each string is shown as a snackbar on BaseOrderFragment, which
 * passes itself in when it observes its snack message LiveData. The constructor hands that
 * fragment to the superclass, and showSnackMessage casts the stored receiver back to
 * BaseOrderFragment.
 */
package com.quararo.shared_intercity.order;

import app.extensions.SnackExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pm.a_2;

final class ShowSnackFunction extends a_2 implements Function1 {
    ShowSnackFunction(Object obj) {
        super(1, obj, SnackExtensions.class, "showSnack", "showSnack(Landroidx/fragment/app/Fragment;Ljava/lang/String;)Z", 9);
    }

    @Override
    public Object invoke(Object p1) {
        showSnackMessage((String) p1);
        return Unit.INSTANCE;
    }

    public final void showSnackMessage(String str) {
        SnackExtensions.showSnack((BaseOrderFragment) this.c, str);
    }
}
