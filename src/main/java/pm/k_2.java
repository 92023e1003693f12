package pm;

// kotlin.jvm.internal.DefaultConstructorMarker
public final class k_2 {
    private k_2() {
    }
}
