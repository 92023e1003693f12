/*
 * Declares a supplier with no arguments that returns an AutoCancelOrderInfo on each invoke.
 */
package app.orderstatus;

public interface AutoCancelInfoProvider {
    AutoCancelOrderInfo invoke();
}
