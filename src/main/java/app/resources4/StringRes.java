/*
 * Holds one mutable string resource id in a public static field.
 */
package app.resources4;

public abstract class StringRes {
    public static int value = 2131689489;
}
