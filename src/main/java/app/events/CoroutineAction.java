/*
 * Java shape of a Kotlin suspend function that yields T through a Continuation.
 */
package app.events;

import kotlin.coroutines.Continuation;

public interface CoroutineAction<T> {

    Object execute(Continuation<? super T> continuation);
}
