/*
 * Declares a callback with no arguments and no result, run through invoke.
 */
package app.orderstatus;

public interface Action {
    void invoke();
}
