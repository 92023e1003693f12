/*
 * Holds one mutable integer resource id in a public static field.
 */
package app.resources4;

public abstract class IntegerRes {
    public static int value = 2131100676;
}
