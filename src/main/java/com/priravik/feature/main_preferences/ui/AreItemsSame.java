/*
 * Decides whether an old and a new preference row stand for the same entry, so the list diff can
 * pair them. Two rows match only when both have the same concrete row type and the same identity
 * field. That field is the kind for sections, the key for actions and sliders, and the code for
 * toggles. The preferences screen's adapter uses the one shared INSTANCE.
 */
package com.priravik.feature.main_preferences.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import presentation.ActionItem;
import presentation.MainPreferenceItem;
import presentation.SectionItem;
import presentation.SliderItem;
import app.settings2.ToggledPreferenceItem;

final class AreItemsSame extends Lambda implements Function2 {

    public static final AreItemsSame INSTANCE = new AreItemsSame();

    AreItemsSame() {
        super(2);
    }

    /**
     * Only identity is compared, not content. For example, two toggles with equal codes but
     * different checked states still give true, so the row is treated as the same row with new
     * content.
     */
    public final Boolean areItemsSame(MainPreferenceItem oldItem, MainPreferenceItem newItem) {
        if (oldItem instanceof SectionItem) {
            return Boolean.valueOf(newItem instanceof SectionItem && Intrinsics.areEqual(((SectionItem) oldItem).getKind(), ((SectionItem) newItem).getKind()));
        } else if (oldItem instanceof ActionItem) {
            return Boolean.valueOf(newItem instanceof ActionItem && Intrinsics.areEqual(((ActionItem) oldItem).getKey(), ((ActionItem) newItem).getKey()));
        } else if (oldItem instanceof ToggledPreferenceItem) {
            return Boolean.valueOf(newItem instanceof ToggledPreferenceItem && Intrinsics.areEqual(((ToggledPreferenceItem) oldItem).getCode(), ((ToggledPreferenceItem) newItem).getCode()));
        } else {
            if (oldItem instanceof SliderItem) {
                return Boolean.valueOf(newItem instanceof SliderItem && Intrinsics.areEqual(((SliderItem) oldItem).getKey(), ((SliderItem) newItem).getKey()));
            }
            // Any other row type gives false. So does a type mismatch from the branches above,
            // e.g. an old SectionItem against a new ActionItem.
            return Boolean.FALSE;
        }
    }

    @Override
    public Object invoke(Object oldItem, Object newItem) {
        // The raw Function2 entry point. Both arguments must be MainPreferenceItem or the cast
        // throws.
        return areItemsSame((MainPreferenceItem) oldItem, (MainPreferenceItem) newItem);
    }
}
