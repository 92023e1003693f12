/*
 * a hands the mask of elements seen, the mask of required ones and the descriptor to the library,
 * which throws a missing-field exception naming the absent ones.
 */
package Vm;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

// kotlinx.serialization.internal.PluginExceptionsKt
public final class g0_2 {
    private g0_2() {
    }

    // PluginExceptionsKt.throwMissingFieldException
    public static void a(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
