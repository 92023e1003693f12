/*
 * Declares a callback that receives the OrderAction chosen each time one occurs.
 */
package app.orderstatus;

public interface ActionListener {
    void onAction(OrderAction action);
}
