/*
 * A property reference whose constructor passes all four arguments unchanged to its Kotlin base
 * class.
 */
package pm;

// kotlin.jvm.internal.PropertyReference1Impl
public class D_2 extends kotlin.jvm.internal.PropertyReference1Impl implements wm.j_2 {
    public D_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
