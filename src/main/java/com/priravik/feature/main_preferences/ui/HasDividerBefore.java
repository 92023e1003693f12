/*
 * Spacing predicate for the settings list decoration. A section header gets space before it unless
 * it is the first row.
 */
package com.priravik.feature.main_preferences.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import presentation.MainPreferenceItem;
import presentation.SectionItem;

final class HasDividerBefore extends Lambda implements Function2 {

    public static final HasDividerBefore INSTANCE = new HasDividerBefore();

    HasDividerBefore() {
        super(2);
    }

    public final Boolean hasDividerBefore(MainPreferenceItem item, int i) {
        // Position 0 is excluded so the list does not open with a gap. For example, a SectionItem
        // at index 3 gives true and at index 0 gives false.
        return item instanceof SectionItem && i > 0;
    }

    @Override
    public Object invoke(Object item, Object position) {
        return hasDividerBefore((MainPreferenceItem) item, ((Number) position).intValue());
    }
}
