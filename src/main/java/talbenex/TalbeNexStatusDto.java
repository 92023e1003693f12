/*
 * Enumerates the status codes the service can return and exposes their kotlinx serializer through
 * Companion.serializer(). The serializer is built once, on first request, by
 * StatusSerializerProvider and then held in a lazy value shared by all callers.
 */
package talbenex;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public enum TalbeNexStatusDto {
    FNS_CANCEL,
    FNS_OK,
    FNS_WAIT,
    NO_SMZ,
    INVALID_INN,
    DRV_CANCEL,
    CREATE,
    FNS_SEND;

    /**
     * Immutable entry list built from values() when the class initialises.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final StatusCompanion Companion = new StatusCompanion(null);
    /**
     * PUBLICATION mode lets concurrent first calls each run the builder, but only one resulting
     * serializer is stored and returned from then on.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, StatusSerializerProvider.INSTANCE);

    public static final class StatusCompanion {
        public StatusCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private StatusCompanion() {
        }

        private final KSerializer resolveSerializer() {
            // Forces the lazy on first use; later calls return the stored serializer.
            return (KSerializer) TalbeNexStatusDto.getCachedSerializer().getValue();
        }

        public final KSerializer serializer() {
            return resolveSerializer();
        }
    }

    public static Lazy getCachedSerializer() {
        return cachedSerializerDelegate;
    }
}
