package am;

// kotlin.ResultKt
public final class t_2 {
    private t_2() {
    }

    // ResultKt.createFailure
    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
