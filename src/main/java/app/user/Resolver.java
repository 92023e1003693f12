package app.user;

/**
 * Single-method contract that returns an untyped Object, so callers must cast the result.
 */
public interface Resolver {
    Object resolve(fm.e_2 c);
}
