/*
 * Holds one public, non-final static int that any code may reassign.
 */
package app.resources3;

public abstract class StringRes {
    public static int stringId = 2132018172;
}
