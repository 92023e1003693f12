/*
 * Holds one public static int id named for a dialog title; the field is not final.
 */
package app.ids;

public abstract class DialogIds {
    public static int dialogTitleId = 2131558443;
}
