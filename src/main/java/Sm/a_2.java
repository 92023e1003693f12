/*
 * p turns a serializer into the library's nullable form, which also handles null values, and
 * returns it as a b_2 through b_2.of.
 */
package Sm;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

// kotlinx.serialization.builtins.BuiltinSerializersKt
public final class a_2 {
    private a_2() {
    }

    // BuiltinSerializersKt.getNullable
    public static <T> Rm.b_2<T> p(KSerializer<T> serializer) {
        return Rm.b_2.of(BuiltinSerializersKt.getNullable(serializer));
    }
}
