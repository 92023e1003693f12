/*
 * An adapted function reference that passes every argument to its Kotlin base class and also keeps
 * the receiver in the protected field c.
 */
package pm;

// kotlin.jvm.internal.AdaptedFunctionReference (c = receiver)
public class a_2 extends kotlin.jvm.internal.AdaptedFunctionReference {
    protected final Object c;

    public a_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.c = receiver;
    }
}
