/*
 * Declares a resolve call that takes a flag and a Kotlin coroutine Continuation and returns an
 * untyped Object.
 */
package app.orderstatus;

public interface ActionResolver {
    Object resolve(boolean active, kotlin.coroutines.Continuation ignored);
}
