package pm;

// kotlin.jvm.internal.StringCompanionObject (a = INSTANCE)
public final class O_2 {
    public static final O_2 a = new O_2();

    private O_2() {
    }
}
