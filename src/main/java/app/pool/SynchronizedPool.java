package app.pool;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps ObjectPool so that acquire and release each run while holding one private lock object
 * rather than this, so outside code cannot take or hold that lock.
 */
public class SynchronizedPool extends ObjectPool {
    private final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public boolean release(Object instance) {
        boolean release;
        Intrinsics.checkNotNullParameter(instance, "instance");
        // Only the base-pool call is inside the lock; the Intrinsics.i call on the argument runs first
        // and outside it.
        synchronized (this.lock) {
            release = super.release(instance);
        }
        return release;
    }

    @Override
    public Object acquire() {
        Object acquire;
        // The same lock as release, so no acquire overlaps a release on this pool.
        synchronized (this.lock) {
            acquire = super.acquire();
        }
        return acquire;
    }
}
