/*
 * Two-argument predicate over a photo source and its list position, handed to the divider
 * decoration of the photo sources sheet; the source itself is ignored. The untyped invoke unboxes
 * the position and throws ClassCastException on wrong argument types.
 */
package com.quararo.photo_review;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// True for every position except the first.
final class PositiveIndexPredicate extends Lambda implements Function2 {
    public static final PositiveIndexPredicate instance = new PositiveIndexPredicate();

    PositiveIndexPredicate() {
        super(2);
    }

    public final Boolean invoke(PhotoSource source, int index) {
        Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
        return index > 0;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return this.invoke((PhotoSource)first, ((Number)second).intValue());
    }
}
