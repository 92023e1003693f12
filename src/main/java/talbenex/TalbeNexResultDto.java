/*
 * Wire form of a status response and its kotlinx serializer. Decoding reads the "Status",
 * "Success" and "Message" elements into nullable fields. The constructor throws if any element was
 * absent from the input, but an element present with a null value is accepted. toResult then turns
 * the nullable data into a TalbeNexResult. It maps the status through StatusMapper, treats a
 * missing success as false and a missing message as empty. Encoding writes the three fields back
 * in the same element order.
 */
package talbenex;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import status.RequestState;

@Serializable
public final class TalbeNexResultDto {
    public static final SerializerCompanion Companion = new SerializerCompanion(null);
    /**
     * Cached per-field serializers indexed by element position. Only the enum field needs one
     * here; the Boolean and String elements use their built-in serializers directly.
     */
    private static final KSerializer[] serializers = {TalbeNexStatusDto.Companion.serializer(), null, null};
    private final TalbeNexStatusDto status;
    private final Boolean success;
    private final String message;

    /**
     * seen1 is a bit mask of the elements read, with 1 for status, 2 for success and 4 for
     * message. For example, input with status and message but no success gives 5, and 5 & 7 = 5 is
     * not 7, so a missing-field exception is thrown.
     */
    public TalbeNexResultDto(int seen1, TalbeNexStatusDto status, Boolean success, String message, SerializationConstructorMarker serializationConstructorMarker) {
        // all three fields are required
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, TalbeNexResultDtoSerializer.INSTANCE.getDescriptor());
        }
        this.status = status;
        this.success = success;
        this.message = message;
    }

    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    /**
     * Success is true only when the field is exactly Boolean.TRUE, so both null and false give
     * false.
     */
    public final TalbeNexResult toResult() {
        String localMessage;
        // A null status is passed through, and StatusMapper turns it into RequestState.Unknown.
        RequestState status = StatusMapper.toStatus(this.status);
        Boolean success = this.success;
        Boolean trueValue = Boolean.TRUE;
        boolean isSuccess = Intrinsics.areEqual(success, trueValue);
        String message = this.message;
        // A null message becomes an empty string because TalbeNexResult rejects null.
        if (message == null) {
            localMessage = "";
        } else {
            localMessage = message;
        }
        return new TalbeNexResult(status, isSuccess, localMessage);
    }

    /**
     * Element indices 0, 1 and 2 must match the order in which the descriptor adds its elements.
     * Each field is written as nullable, so null values are encoded rather than skipped.
     */
    public static final void write(TalbeNexResultDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeNullableSerializableElement(serialDesc, 0, serializers[0], self.status);
        output.encodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, self.success);
        output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.message);
    }

    public static final class TalbeNexResultDtoSerializer implements GeneratedSerializer {
        public static final TalbeNexResultDtoSerializer INSTANCE = new TalbeNexResultDtoSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private TalbeNexResultDtoSerializer() {
        }

        static {
            // Declares the three elements under their capitalised wire names; false marks each
            // element as not optional, which is what makes the constructor's mask check strict.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.priravik.screen.self_employment.logic.TalbeNexResultDto", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("Status", false);
            pluginGeneratedSerialDescriptor.addElement("Success", false);
            pluginGeneratedSerialDescriptor.addElement("Message", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Every child serializer is wrapped as nullable, matching the nullable fields and the
            // nullable element encoding in write.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(TalbeNexResultDto.getSerializers()[0]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public TalbeNexResultDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = TalbeNexResultDto.getSerializers();
            TalbeNexStatusDto status = null;
            // In sequential mode the decoder promises all elements in order, so each is read once
            // and the mask passed on is 7 with no tracking.
            if (input.decodeSequentially()) {
                TalbeNexStatusDto decodedStatus = (TalbeNexStatusDto) input.decodeNullableSerializableElement(descriptor, 0, serializers[0], null);
                Boolean decodedSuccess = (Boolean) input.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, null);
                String decodedMessage = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                input.endStructure(descriptor);
                return new TalbeNexResultDto(7, decodedStatus, decodedSuccess, decodedMessage, null);
            }
            String message = null;
            boolean reading = true;
            // bit mask of the fields that were read
            int seen = 0;
            Boolean success = null;
            while (reading) {
                // An index of -1 means the structure has no more elements.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value read so far is passed as the previous value, so a repeated element
                    // replaces the earlier one.
                    status = (TalbeNexStatusDto) input.decodeNullableSerializableElement(descriptor, 0, serializers[0], status);
                    seen |= 1;
                } else if (index == 1) {
                    success = (Boolean) input.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, success);
                    seen |= 2;
                } else if (index == 2) {
                    message = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, message);
                    seen |= 4;
                } else {
                    // Any index beyond the three declared elements is rejected rather than
                    // ignored.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The collected mask goes to the constructor, which throws if any of the three bits is
            // still clear.
            return new TalbeNexResultDto(seen, status, success, message, null);
        }

        public void serialize(Encoder encoder, TalbeNexResultDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writing is delegated to the static write so that the element order has a single
            // definition.
            TalbeNexResultDto.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; it casts and calls the typed overload
            // above.
            serialize(encoder, (TalbeNexResultDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TalbeNexResultDto)) {
            return false;
        }
        TalbeNexResultDto that = (TalbeNexResultDto) other;
        // Enum constants are singletons, so a reference comparison is enough and also handles null
        // on either side.
        if (this.status != that.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.success, that.success)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    public static final class SerializerCompanion {
        public SerializerCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private SerializerCompanion() {
        }

        public final KSerializer serializer() {
            return TalbeNexResultDtoSerializer.INSTANCE;
        }
    }

    /**
     * Uses the same 31-multiplier scheme as TalbeNexResult, with 0 for any null field. For
     * example, all three fields null give (0·31 + 0)·31 + 0 = 0.
     */
    public int hashCode() {
        int result;
        int messageHash = 0;
        TalbeNexStatusDto status = this.status;
        if (status == null) {
            result = 0;
        } else {
            result = status.hashCode();
        }
        int statusPart = result * 31;
        Boolean success = this.success;
        int combined = (statusPart + (success == null ? 0 : success.hashCode())) * 31;
        String message = this.message;
        if (message != null) {
            messageHash = message.hashCode();
        }
        return combined + messageHash;
    }

    public String toString() {
        return "TalbeNexResultDto(status=" + this.status + ", success=" + this.success + ", message=" + this.message + ")";
    }
}
