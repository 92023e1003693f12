/*
 * Declares resolve, which takes a Kotlin Continuation and returns a plain Object.
 */
package app.user;

public interface Resolver {
    Object resolve(kotlin.coroutines.Continuation c);
}
