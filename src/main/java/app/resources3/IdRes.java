/*
 * Holds one public, non-final static int that any code may reassign.
 */
package app.resources3;

public abstract class IdRes {

    public static int viewId = 2131363200;
}
