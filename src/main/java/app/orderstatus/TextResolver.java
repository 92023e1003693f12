/*
 * Declares a lookup that returns the String for a given int id.
 */
package app.orderstatus;

public interface TextResolver {
    String getText(int resId);
}
