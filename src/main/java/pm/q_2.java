/*
 * A function reference built through its Kotlin base class with every argument passed on, which
 * also keeps the bound receiver in the protected field d_4.
 */
package pm;

// kotlin.jvm.internal.FunctionReferenceImpl (d_4 = receiver)
public class q_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements wm.e_2 {
    protected final Object d_4;

    public q_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.d_4 = receiver;
    }
}
