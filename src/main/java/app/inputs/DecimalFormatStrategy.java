/*
 * Adapts NumberFormatter.formatDoubleNumber into a three-argument Function3, so callers can hold
 * the decimal and integer formatting routines behind one function type.
 */
package app.inputs;

import formatting.NumberFormatter;

import pm.q_2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

/**
 * Binds formatDoubleNumber on the given NumberFormatter. invoke() takes text, grouping flag and
 * currency symbol, in that order.
 */
final class DecimalFormatStrategy extends q_2 implements Function3 {
    DecimalFormatStrategy(Object receiver) {
        super(3, receiver, NumberFormatter.class, "formatDoubleNumber", "formatDoubleNumber(Ljava/lang/String;ZLjava/lang/String;)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object text, Object grouping, Object currency) {
        // The arguments are cast straight to their types. A wrong type fails with
        // ClassCastException, and a null grouping flag fails with NullPointerException.
        return format((String) text, ((Boolean) grouping).booleanValue(), (String) currency);
    }

    public final String format(String p0, boolean p1, String p2) {
        // A null text or currency symbol is rejected here, before the formatter is called.
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p2, "p2");
        return ((NumberFormatter) this.d_4).formatDoubleNumber(p0, p1, p2);
    }
}
