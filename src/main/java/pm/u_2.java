package pm;

// kotlin.jvm.internal.Lambda
public abstract class u_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public u_2(int arity) {
        super(arity);
    }
}
