/*
 * Request body carrying one string, inn, with its own serializer pair: serialize writes inn as
 * element 0 of a one-element descriptor, and deserialize reads element 0 back and builds the
 * object through the constructor that takes a seen-bit mask. The public constructor requires a
 * non-null inn, while the mask constructor only checks bit 1 and stores whatever value it got.
 * Companion.serializer hands out the shared Serializer.INSTANCE.
 */
package talbenex;

import Rm.p_2;

import Vm.F_2;
import Vm.g0_2;
import Vm.l0_2;
import Vm.v0_2;
import Vm.z0_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Rm.j_2
public final class EnableTalbeNexModeBody {
    public static final SerializerCompanion Companion = new SerializerCompanion(null);
    private final String inn;

    public static final class Serializer implements F_2 {
        private static final l0_2 descriptor;
        public static final Serializer INSTANCE = new Serializer();

        private Serializer() {
        }

        static {
            // The single element is named "IndividualTaxpayerNumber" in the serial form, not inn,
            // and is registered with the flag false, unlike the optional fields of
            // TalbeNexInfoDto.
            l0_2 serialDescriptor = new l0_2("com.priravik.screen.self_employment.logic.EnableTalbeNexModeBody", INSTANCE, 1);
            serialDescriptor.r("IndividualTaxpayerNumber", false);
            descriptor = serialDescriptor;
        }

        @Override
        public Tm.f_2 getDescriptor() {
            return descriptor;
        }

        public void serialize(Um.f_2 encoder, EnableTalbeNexModeBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            Tm.f_2 desc = getDescriptor();
            Um.d_2 output = encoder.c(desc);
            output.p(desc, 0, value.inn);
            output.d(desc);
        }

        @Override
        public void serialize(Um.f_2 encoder, Object value) {
            serialize(encoder, (EnableTalbeNexModeBody) value);
        }

        @Override
        public EnableTalbeNexModeBody deserialize(Um.e_2 decoder) {
            int seen;
            String innValue;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            Tm.f_2 desc = getDescriptor();
            Um.c_2 input = decoder.c(desc);
            // When z() is true the element is read straight by index with no loop, and seen is set
            // to 1 as if inn had been found.
            if (input.z()) {
                innValue = input.k(desc, 0);
                seen = 1;
            } else {
                innValue = null;
                boolean reading = true;
                int readMask = 0;
                while (reading) {
                    // Index -1 ends the loop and 0 is the only known index, so any other value
                    // throws p_2 with that index; a repeated index 0 simply overwrites innValue.
                    int index = input.h(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        throw new p_2(index);
                    } else {
                        innValue = input.k(desc, 0);
                        readMask |= 1;
                    }
                }
                seen = readMask;
            }
            input.d(desc);
            // seen carries bit 1 only if element 0 was read; an input without it reaches the
            // constructor with seen 0 and a null inn.
            return new EnableTalbeNexModeBody(seen, innValue, null);
        }

        @Override
        public Rm.b_2[] typeParametersSerializers() {
            return F_2.a_2.a(this);
        }

        @Override
        public Rm.b_2[] childSerializers() {
            return new Rm.b_2[]{z0_2.a};
        }
    }

    public EnableTalbeNexModeBody(int seen, String inn, v0_2 serializationConstructorMarker) {
        // Bit 1 is the only required bit; when it is clear, seen, the required mask 1 and the
        // descriptor go to g0_2.a before inn is stored.
        if (1 != (seen & 1)) {
            g0_2.a(seen, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.inn = inn;
    }

    public static final class SerializerCompanion {
        private SerializerCompanion() {
        }

        public SerializerCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Rm.b_2 serializer() {
            return Serializer.INSTANCE;
        }
    }

    public EnableTalbeNexModeBody(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        this.inn = inn;
    }

    /**
     * Writes the same single element as serialize, but without the encoder.c and output.d calls
     * that serialize places around it.
     */
    public static final void write$Self(EnableTalbeNexModeBody self, Um.d_2 output, Tm.f_2 serialDesc) {
        output.p(serialDesc, 0, self.inn);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnableTalbeNexModeBody)) {
            return false;
        }
        EnableTalbeNexModeBody enableTalbeNexModeBody = (EnableTalbeNexModeBody) obj;
        return Intrinsics.areEqual(this.inn, enableTalbeNexModeBody.inn);
    }

    @Override
    public int hashCode() {
        // Calls inn.hashCode() directly, so inn must be non-null here, while equals compares
        // through Intrinsics.d.
        return this.inn.hashCode();
    }

    @Override
    public String toString() {
        return "EnableTalbeNexModeBody(inn=" + this.inn + ')';
    }
}
