package pm;

import kotlin.reflect.KProperty1;

// kotlin.jvm.internal.Reflection (h = property1), as PhotoSourcesFragment names it
public final class Reflection {
    private Reflection() {
    }

    // Reflection.property1
    public static wm.j_2 h(D_2 property) {
        KProperty1 result = kotlin.jvm.internal.Reflection.property1(property);
        return result instanceof wm.j_2 ? (wm.j_2) result : property;
    }
}
