/*
 * Holds two layout identifiers as public static ints that are not final, so any code can reassign
 * them.
 */
package app.resources5;

public abstract class LayoutIds {
    public static int layoutIdA = 2131558493;

    public static int layoutIdB = 2131558560;
}
