package app.main;

/** A source of the driver's status, loaded in a coroutine (the continuation). */
public interface StatusSource {
    Object load(fm.e_2 continuation);
}
