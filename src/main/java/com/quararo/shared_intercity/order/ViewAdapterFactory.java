/*
 * Initializer for BaseOrderFragment's lazy range formatter. The single shared INSTANCE builds a
 * new ValueFormatter on every invoke, and that lazy calls it at most once per fragment.
 */
package com.quararo.shared_intercity.order;

import app.format.ValueFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewAdapterFactory extends Lambda implements Function0 {
    public static final ViewAdapterFactory INSTANCE = new ViewAdapterFactory();

    ViewAdapterFactory() {
        super(0);
    }

    @Override
    public final ValueFormatter invoke() {
        return new ValueFormatter(null, 1, null);
    }
}
