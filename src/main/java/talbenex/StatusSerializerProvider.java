/*
 * Builds the kotlinx serializer for TalbeNexStatusDto lazily, as the no-argument function held by
 * that enum's cached serializer.
 */
package talbenex;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.EnumsKt;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StatusSerializerProvider extends Lambda implements Function0 {
    public static final StatusSerializerProvider INSTANCE = new StatusSerializerProvider();

    StatusSerializerProvider() {
        super(0);
    }

    public final KSerializer invoke() {
        // The names array follows the order of values(), so each constant is written under its own
        // name; no constant carries annotations.
        return EnumsKt.createAnnotatedEnumSerializer("com.priravik.screen.self_employment.logic.TalbeNexStatusDto", TalbeNexStatusDto.values(), new String[]{"FNS_CANCEL", "FNS_OK", "FNS_WAIT", "NO_SMZ", "INVALID_INN", "DRV_CANCEL", "CREATE", "FNS_SEND"}, new Annotation[][]{null, null, null, null, null, null, null, null}, null);
    }
}
