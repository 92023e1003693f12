/*
 * A StatusSource whose load ignores the continuation and always returns null.
 */
package app.main;

public final class EmptyStatusSource implements StatusSource {
    @Override
    public Object load(kotlin.coroutines.Continuation continuation) {
        return null;
    }
}
