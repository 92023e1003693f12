/*
 * A divider predicate that returns false for every row and position, so the card decoration draws
 * no dividers between rows.
 */
package com.priravik.feature.main_preferences.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import presentation.MainPreferenceItem;

final class NoDivider extends Lambda implements Function2 {

    public static final NoDivider INSTANCE = new NoDivider();

    NoDivider() {
        super(2);
    }

    /**
     * Both arguments are ignored.
     */
    public final Boolean hasDivider(MainPreferenceItem item, int i) {
        return Boolean.FALSE;
    }

    @Override
    public Object invoke(Object item, Object position) {
        return hasDivider((MainPreferenceItem) item, ((Number) position).intValue());
    }
}
