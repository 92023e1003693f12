/*
 * Per-byte formatter that hashStream passes to joinToString to turn file digest bytes into hex.
 */
package app.hash;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

// Formats one byte as two lowercase hex digits.
final class StreamDigestHexFormatter extends Lambda implements Function1 {
    public static final StreamDigestHexFormatter INSTANCE = new StreamDigestHexFormatter();

    StreamDigestHexFormatter() {
        super(1);
    }

    public final CharSequence invoke(byte b) {
        // %x on a Byte prints its unsigned value, so -1 gives "ff" and 10 gives "0a".
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    @Override
    public Object invoke(Object o) {
        // The generic entry called by joinToString unboxes the byte and delegates.
        return invoke(((Number) o).byteValue());
    }
}
