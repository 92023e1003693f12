package app.main;

/** A source of the driver's status, loaded in a coroutine (the continuation). */
public interface StatusSource {
    Object load(kotlin.coroutines.Continuation continuation);
}
