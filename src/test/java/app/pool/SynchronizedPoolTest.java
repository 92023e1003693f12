/*
 * Treats SynchronizedPool of size 2 as a stack: releases fill it up to its size, acquire hands
 * back the most recently released object first, and acquire returns null once the pool is empty.
 */
package app.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SynchronizedPoolTest {
    @Test
    public void poolHandsBackTheLastReleasedAndRejectsPastItsSize() {
        SynchronizedPool pool = new SynchronizedPool(2);
        Object first = new Object();
        Object second = new Object();
        assertTrue(pool.release(first));
        // Releasing an object that is already in the pool throws, unlike a release into a full
        // pool.
        assertThrows(IllegalStateException.class, () -> pool.release(first));
        assertTrue(pool.release(second));
        // A third release into the full pool returns false instead of throwing.
        assertFalse(pool.release(new Object()));
        assertSame(second, pool.acquire());
        assertSame(first, pool.acquire());
        assertNull(pool.acquire());
    }
}
