package ym;

import kotlin.text.StringsKt;

// kotlin.text.StringsKt
public final class s {
    private s() {
    }

    // StringsKt.trim
    public static CharSequence i1(CharSequence text) {
        return StringsKt.trim(text);
    }

    // StringsKt.toIntOrNull
    public static Integer o(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
