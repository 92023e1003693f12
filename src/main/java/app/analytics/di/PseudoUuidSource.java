/*
 * Declares one coroutine-style call that yields a pseudo UUID through a Continuation.
 */
package app.analytics.di;

import kotlin.coroutines.Continuation;

public interface PseudoUuidSource {
    Object getPseudoUuid(Continuation $completion);
}
