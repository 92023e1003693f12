/*
 * Two UserIdStore instances share one CacheStore: an id set through the first must be the first
 * value that the second one's observe flow emits, read with FlowKt.first inside runBlocking.
 */
package app.user;

import static org.junit.Assert.assertEquals;

import cache.CacheStore;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

public class UserIdStoreTest {
    @Test
    public void valueSetThroughOneHolderIsObservedThroughAnother() throws InterruptedException {
        CacheStore store = new CacheStore();
        new UserIdStore(store).setUserId("driver-7");

        Object observed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(new UserIdStore(store).observe(), continuation));

        assertEquals("driver-7", observed);
    }
}
