package am;

// kotlin.Unit (a = INSTANCE)
public final class J {
    public static final J a = new J();

    private J() {
    }
}
