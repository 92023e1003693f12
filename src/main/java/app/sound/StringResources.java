package app.sound;

/**
 * These are static but not final, so they can be reassigned at runtime and callers always read the
 * current value.
 */
public abstract class StringResources {
    public static int stringRes1 = 2131951616;
    public static int stringRes2 = 2131951617;
    public static int stringRes3 = 2131951619;
    public static int stringRes4 = 2131951620;
    public static int stringRes5 = 2131951622;
    public static int stringRes6 = 2131951623;
    public static int stringRes7 = 2131951624;
    public static int stringRes8 = 2131951625;
}
