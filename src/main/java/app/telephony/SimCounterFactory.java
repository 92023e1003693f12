/*
 * Singleton that chooses the SimCountProvider implementation for a Context; because
 * isSubscriptionSupported always returns false, create always returns a SubscriptionSimCounter.
 */
package app.telephony;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class SimCounterFactory
{
    public static final SimCounterFactory INSTANCE;
    
    static {
        INSTANCE = new SimCounterFactory();
    }
    
    private SimCounterFactory() {
    }
    
    private final boolean isSubscriptionSupported() {
        return false;
    }
    
    /**
     * The return type is the base class, so callers use getSimCount without knowing which subclass
     * they got.
     */
    public final SimCountProvider create(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (this.isSubscriptionSupported()) {
            return new SimCountProvider(context);
        }
        return new SubscriptionSimCounter(context);
    }
}
