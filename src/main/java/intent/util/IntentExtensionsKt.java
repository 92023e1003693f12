/*
 * Small helpers for building Intents with extras and for checking and adding flags.
 */
package intent.util;

import android.content.Intent;

import androidx.core.os.BundleKt;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class IntentExtensionsKt {
    public static final Intent createExtrasIntent(Pair<String, ?>[] params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intent intent = new Intent();
        // With no pairs, the Intent gets no extras Bundle at all rather than an empty one.
        if (params.length != 0) {
            // Arrays.copyOf spreads a copy of the array into bundleOf's varargs.
            intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(params, params.length)));
        }
        return intent;
    }

    /** createExtrasIntent under the names that the routers call it by. */
    public static final Intent createIntent(Pair<String, ?>[] params) {
        return createExtrasIntent(params);
    }

    public static final Intent intentOf(Pair<String, ?>[] params) {
        return createExtrasIntent(params);
    }

    public static final boolean hasFlags(Intent intent, int flags) {
        // Returns true only if every bit in flags is set. A null intent gives false, and flags of
        // 0 give true for any non-null intent.
        return intent != null && (intent.getFlags() & flags) == flags;
    }

    public static final Intent addNewTaskFlag(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
