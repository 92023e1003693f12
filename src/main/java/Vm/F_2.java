/*
 * A GeneratedSerializer whose implementers write serialize and deserialize against the Um
 * wrappers. The library-facing Encoder and Decoder overloads wrap their argument with Um.f_2.of or
 * Um.e_2.of and call those forms. The descriptor and serializer-array getters are narrowed to the
 * Tm and Rm types. a_2.a returns an empty array for serializers without type parameters.
 */
package Vm;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

// kotlinx.serialization.internal.GeneratedSerializer
public interface F_2<T> extends GeneratedSerializer<T>, Rm.b_2<T> {
    @Override
    Tm.f_2 getDescriptor();

    void serialize(Um.f_2 encoder, T value);

    T deserialize(Um.e_2 decoder);

    @Override
    Rm.b_2[] childSerializers();

    @Override
    Rm.b_2[] typeParametersSerializers();

    @Override
    default void serialize(Encoder encoder, T value) {
        serialize(Um.f_2.of(encoder), value);
    }

    @Override
    default T deserialize(Decoder decoder) {
        return deserialize(Um.e_2.of(decoder));
    }

    // GeneratedSerializer.DefaultImpls
    final class a_2 {
        private a_2() {
        }

        // DefaultImpls.typeParametersSerializers: no type parameters
        public static Rm.b_2[] a(F_2<?> serializer) {
            return new Rm.b_2[0];
        }
    }
}
