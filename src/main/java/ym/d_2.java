package ym;

import java.nio.charset.Charset;

// kotlin.text.Charsets (b = UTF_8)
public final class d_2 {
    public static final Charset b = kotlin.text.Charsets.UTF_8;

    private d_2() {
    }
}
