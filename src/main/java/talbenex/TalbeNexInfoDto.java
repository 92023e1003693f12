package talbenex;

import Rm.p_2;

import Vm.F_2;
import Vm.g0_2;
import Vm.l0_2;
import Vm.v0_2;
import Vm.z0_2;

import kotlin.Pair;
import kotlin.TuplesKt;

import domain.SelfEmploymentInfo;

import common.Link;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Three fields: "Inn" (index 0, bit 1), "TalbeNexStatus" (index 1, bit 2) and "Links" (index
 * 2, bit 4). Only Links is required; the other two are null when absent.
 */
@Rm.j_2
public final class TalbeNexInfoDto {
    public static final SerializerCompanion Companion = new SerializerCompanion(null);
    private final String inn;
    private final LinksDto links;
    private final TalbeNexStatusDto status;
    /**
     * Indexed like the descriptor elements: only slot 1, the status serializer, is filled; slots 0
     * and 2 stay null because inn and links use serializers named directly at each call.
     */
    private static final Rm.b_2[] $childSerializers = {null, Rm.b_2.of(TalbeNexStatusDto.Companion.serializer()), null};

    public static final class Serializer implements F_2 {
        private static final l0_2 descriptor;
        public static final Serializer INSTANCE = new Serializer();

        private Serializer() {
        }

        static {
            // Element order here fixes the indexes 0, 1 and 2 that deserialize, write$Self and the
            // seen bits rely on; reordering these calls breaks all three.
            l0_2 serialDescriptor = new l0_2("com.priravik.screen.self_employment.logic.TalbeNexInfoDto", INSTANCE, 3);
            serialDescriptor.r("Inn", true);
            serialDescriptor.r("TalbeNexStatus", true);
            // Links is the only element flagged false, matching the constructor that insists on
            // bit 4.
            serialDescriptor.r("Links", false);
            descriptor = serialDescriptor;
        }

        @Override
        public Tm.f_2 getDescriptor() {
            return descriptor;
        }

        public void serialize(Um.f_2 encoder, TalbeNexInfoDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            Tm.f_2 desc = getDescriptor();
            Um.d_2 output = encoder.c(desc);
            // All field-skipping rules live in write$Self, so this method only places it between
            // encoder.c and output.d.
            TalbeNexInfoDto.write$Self(value, output, desc);
            output.d(desc);
        }

        @Override
        public void serialize(Um.f_2 encoder, Object value) {
            serialize(encoder, (TalbeNexInfoDto) value);
        }

        @Override
        public TalbeNexInfoDto deserialize(Um.e_2 decoder) {
            int seen;
            String innValue;
            TalbeNexStatusDto talbeNexStatusDto;
            LinksDto linksDto;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            Tm.f_2 desc = getDescriptor();
            Um.c_2 input = decoder.c(desc);
            Rm.b_2[] serializers = TalbeNexInfoDto.$childSerializers;
            TalbeNexStatusDto readStatus = null;
            // When z() is true all three elements are read in index order without a loop and seen
            // is set to 7, that is 1 | 2 | 4, marking every field as present.
            if (input.z()) {
                innValue = (String) input.l(desc, 0, z0_2.a, null);
                talbeNexStatusDto = (TalbeNexStatusDto) input.l(desc, 1, serializers[1], null);
                linksDto = (LinksDto) input.q(desc, 2, LinksDto.Serializer.INSTANCE, null);
                seen = 7;
            } else {
                LinksDto readLinks = null;
                String readInn = null;
                int readMask = 0;
                boolean reading = true;
                while (reading) {
                    // Elements may arrive in any order; each known index ORs in its bit and passes
                    // the value read so far as the last argument. Example: Links then Inn gives
                    // readMask 4 | 1 = 5, and status stays null.
                    int index = input.h(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // An index outside 0..2 throws p_2 with that index, ending the
                                // whole read.
                                throw new p_2(index);
                            }
                            readLinks = (LinksDto) input.q(desc, 2, LinksDto.Serializer.INSTANCE, readLinks);
                            readMask |= 4;
                        } else {
                            readStatus = (TalbeNexStatusDto) input.l(desc, 1, serializers[1], readStatus);
                            readMask |= 2;
                        }
                    } else {
                        readInn = (String) input.l(desc, 0, z0_2.a, readInn);
                        readMask |= 1;
                    }
                }
                innValue = readInn;
                talbeNexStatusDto = readStatus;
                linksDto = readLinks;
                seen = readMask;
            }
            input.d(desc);
            // seen is handed on so the constructor, not this method, decides which fields count as
            // present.
            return new TalbeNexInfoDto(seen, innValue, talbeNexStatusDto, linksDto, (v0_2) null);
        }

        @Override
        public Rm.b_2[] typeParametersSerializers() {
            return F_2.a_2.a(this);
        }

        @Override
        public Rm.b_2[] childSerializers() {
            Rm.b_2[] serializers = TalbeNexInfoDto.$childSerializers;
            // Inn and status go through Sm.a_2.p while Links is passed as is, in step with the
            // descriptor where only Links is flagged false.
            return new Rm.b_2[]{Sm.a_2.p(z0_2.a), Sm.a_2.p(serializers[1]), LinksDto.Serializer.INSTANCE};
        }
    }

    public TalbeNexInfoDto(int seen, String inn, TalbeNexStatusDto talbeNexStatusDto, LinksDto linksDto, v0_2 serializationConstructorMarker) {
        // Bit 4 (Links) is the only required bit; when it is clear, seen, the required mask 4 and
        // the descriptor go to g0_2.a before any field is assigned.
        if (4 != (seen & 4)) {
            g0_2.a(seen, 4, Serializer.INSTANCE.getDescriptor());
        }
        // A field whose bit is clear is set to null whatever argument came in, so seen = 4 yields
        // inn and status null even if values were passed.
        if ((seen & 1) == 0) {
            this.inn = null;
        } else {
            this.inn = inn;
        }
        if ((seen & 2) == 0) {
            this.status = null;
        } else {
            this.status = talbeNexStatusDto;
        }
        // links takes the argument with no bit test, since bit 4 was already checked above.
        this.links = linksDto;
    }

    /**
     * Three optional URL strings; element names FnsInn, Smz and SelfEmployed map to fsnInnUrl,
     * smzUrl and selfEmployedUrl at indexes 0, 1 and 2. Field declaration order differs from
     * constructor and element order, so the constructor parameters must stay in index order.
     */
    @Rm.j_2
    public static final class LinksDto {
        public static final SerializerCompanion Companion = new SerializerCompanion(null);
        private final String fsnInnUrl;
        private final String selfEmployedUrl;
        private final String smzUrl;

        public static final class Serializer implements F_2 {
            private static final l0_2 descriptor;
            public static final Serializer INSTANCE = new Serializer();

            private Serializer() {
            }

            static {
                l0_2 serialDescriptor = new l0_2("com.priravik.screen.self_employment.logic.TalbeNexInfoDto.LinksDto", INSTANCE, 3);
                serialDescriptor.r("FnsInn", true);
                serialDescriptor.r("Smz", true);
                // All three elements are flagged true, and the mask constructor has no
                // required-bit check, so an empty object decodes to three nulls.
                serialDescriptor.r("SelfEmployed", true);
                descriptor = serialDescriptor;
            }

            @Override
            public Tm.f_2 getDescriptor() {
                return descriptor;
            }

            public void serialize(Um.f_2 encoder, LinksDto value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                Tm.f_2 desc = getDescriptor();
                Um.d_2 output = encoder.c(desc);
                LinksDto.write$Self(value, output, desc);
                output.d(desc);
            }

            @Override
            public void serialize(Um.f_2 encoder, Object value) {
                serialize(encoder, (LinksDto) value);
            }

            @Override
            public LinksDto deserialize(Um.e_2 decoder) {
                String fsnInn;
                String smz;
                String selfEmployed;
                int seen;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                Tm.f_2 desc = getDescriptor();
                Um.c_2 input = decoder.c(desc);
                // The z() path reads indexes 0, 1 and 2 in order and sets seen to 7.
                if (input.z()) {
                    z0_2 stringSerializer = z0_2.a;
                    String readFsnInn = (String) input.l(desc, 0, stringSerializer, null);
                    String readSmz = (String) input.l(desc, 1, stringSerializer, null);
                    selfEmployed = (String) input.l(desc, 2, stringSerializer, null);
                    fsnInn = readFsnInn;
                    smz = readSmz;
                    seen = 7;
                } else {
                    fsnInn = null;
                    String readSmz = null;
                    String readSelfEmployed = null;
                    seen = 0;
                    boolean reading = true;
                    // Same loop as the outer class: bits 1, 2 and 4 mark indexes 0, 1 and 2, -1
                    // stops, and any other index throws p_2. Reading only Smz gives seen 2.
                    while (reading) {
                        int index = input.h(desc);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            fsnInn = (String) input.l(desc, 0, z0_2.a, fsnInn);
                            seen |= 1;
                        } else if (index == 1) {
                            readSmz = (String) input.l(desc, 1, z0_2.a, readSmz);
                            seen |= 2;
                        } else if (index != 2) {
                            throw new p_2(index);
                        } else {
                            readSelfEmployed = (String) input.l(desc, 2, z0_2.a, readSelfEmployed);
                            seen |= 4;
                        }
                    }
                    smz = readSmz;
                    selfEmployed = readSelfEmployed;
                }
                input.d(desc);
                return new LinksDto(seen, fsnInn, smz, selfEmployed, (v0_2) null);
            }

            @Override
            public Rm.b_2[] typeParametersSerializers() {
                return F_2.a_2.a(this);
            }

            @Override
            public Rm.b_2[] childSerializers() {
                z0_2 stringSerializer = z0_2.a;
                return new Rm.b_2[]{Sm.a_2.p(stringSerializer), Sm.a_2.p(stringSerializer), Sm.a_2.p(stringSerializer)};
            }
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

        /**
         * Every link gets the same Link.Kind.Web instance, and a missing URL becomes an empty
         * string rather than null, so no Link here is built with a null target. The three links
         * are passed in the order fsnInn, smz, selfEmployed.
         */
        public final SelfEmploymentInfo.Links toDomain() {
            String fsnInn = this.fsnInnUrl;
            Link.Kind kind = Link.Kind.Web.INSTANCE;
            String smz = this.smzUrl;
            String selfEmployed = this.selfEmployedUrl;
            return new SelfEmploymentInfo.Links(new Link(fsnInn == null ? "" : fsnInn, kind), new Link(smz == null ? "" : smz, kind), new Link(selfEmployed != null ? selfEmployed : "", kind));
        }

        public LinksDto(int seen, String fsnInn, String smz, String selfEmployed, v0_2 serializationConstructorMarker) {
            // Each bit guards one field on its own; seen 5 (1 | 4) keeps fsnInn and selfEmployed
            // and sets smz to null.
            if ((seen & 1) == 0) {
                this.fsnInnUrl = null;
            } else {
                this.fsnInnUrl = fsnInn;
            }
            if ((seen & 2) == 0) {
                this.smzUrl = null;
            } else {
                this.smzUrl = smz;
            }
            if ((seen & 4) == 0) {
                this.selfEmployedUrl = null;
            } else {
                this.selfEmployedUrl = selfEmployed;
            }
        }

        public static final void write$Self(LinksDto self, Um.d_2 output, Tm.f_2 serialDesc) {
            // A URL is written when output.r returns true for its index or when it is non-null;
            // otherwise a null URL is left out of the output.
            if (output.r(serialDesc, 0) || self.fsnInnUrl != null) {
                output.C(serialDesc, 0, z0_2.a, self.fsnInnUrl);
            }
            if (output.r(serialDesc, 1) || self.smzUrl != null) {
                output.C(serialDesc, 1, z0_2.a, self.smzUrl);
            }
            if (output.r(serialDesc, 2) || self.selfEmployedUrl != null) {
                output.C(serialDesc, 2, z0_2.a, self.selfEmployedUrl);
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LinksDto)) {
                return false;
            }
            LinksDto linksDto = (LinksDto) obj;
            // Compares all three URLs with null-tolerant Intrinsics.areEqual, so two instances
            // with all fields null are equal.
            return Intrinsics.areEqual(this.fsnInnUrl, linksDto.fsnInnUrl) && Intrinsics.areEqual(this.smzUrl, linksDto.smzUrl) && Intrinsics.areEqual(this.selfEmployedUrl, linksDto.selfEmployedUrl);
        }

        @Override
        public int hashCode() {
            String fsnInn = this.fsnInnUrl;
            // Standard 31-multiplier combination with null counted as 0; three null URLs hash to
            // 0.
            int hashCode = (fsnInn == null ? 0 : fsnInn.hashCode()) * 31;
            String smz = this.smzUrl;
            int combinedHash = (hashCode + (smz == null ? 0 : smz.hashCode())) * 31;
            String selfEmployed = this.selfEmployedUrl;
            return combinedHash + (selfEmployed != null ? selfEmployed.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "LinksDto(fsnInnUrl=" + this.fsnInnUrl + ", smzUrl=" + this.smzUrl + ", selfEmployedUrl=" + this.selfEmployedUrl + ')';
        }
    }

    /**
     * Returns the shared static array itself, the same one deserialize and write$Self index into.
     */
    public static final Rm.b_2[] getChildSerializers() {
        return $childSerializers;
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

    public static final void write$Self(TalbeNexInfoDto self, Um.d_2 output, Tm.f_2 serialDesc) {
        Rm.b_2[] serializers = $childSerializers;
        // inn and status are left out when null unless output.r returns true for their index;
        // Links at index 2 is always written, through h rather than C.
        if (output.r(serialDesc, 0) || self.inn != null) {
            output.C(serialDesc, 0, z0_2.a, self.inn);
        }
        if (output.r(serialDesc, 1) || self.status != null) {
            output.C(serialDesc, 1, serializers[1], self.status);
        }
        output.h(serialDesc, 2, LinksDto.Serializer.INSTANCE, self.links);
    }

    public final Pair toDomain() {
        String innValue = this.inn;
        return TuplesKt.to(new SelfEmploymentInfo(innValue == null ? "" : innValue, this.links.toDomain()), StatusMapper.toStatus(this.status));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TalbeNexInfoDto)) {
            return false;
        }
        TalbeNexInfoDto talbeNexInfoDto = (TalbeNexInfoDto) obj;
        // status is compared by reference with ==, while inn and links use Intrinsics.areEqual;
        // links equality then falls to LinksDto.equals.
        return Intrinsics.areEqual(this.inn, talbeNexInfoDto.inn) && this.status == talbeNexInfoDto.status && Intrinsics.areEqual(this.links, talbeNexInfoDto.links);
    }

    @Override
    public int hashCode() {
        String innValue = this.inn;
        int hashCode = (innValue == null ? 0 : innValue.hashCode()) * 31;
        TalbeNexStatusDto talbeNexStatusDto = this.status;
        // inn and status count as 0 when null, but links.hashCode() is called without a null
        // check.
        return ((hashCode + (talbeNexStatusDto != null ? talbeNexStatusDto.hashCode() : 0)) * 31) + this.links.hashCode();
    }

    @Override
    public String toString() {
        String innValue = this.inn;
        TalbeNexStatusDto talbeNexStatusDto = this.status;
        LinksDto linksDto = this.links;
        // The links field is labelled linksDto in this output.
        return "TalbeNexInfoDto(inn=" + innValue + ", status=" + talbeNexStatusDto + ", linksDto=" + linksDto + ')';
    }
}
