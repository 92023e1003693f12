/*
 * Declares a check with no arguments that returns a boolean each time invoke is called.
 */
package app.orderstatus;

public interface ConditionProvider {
    boolean invoke();
}
