/*
 * a returns a Factory whose get yields the instance given to Dagger's InstanceFactory.
 */
package Fj;

// dagger.internal.InstanceFactory (a = create)
public final class InstanceFactory {
    private InstanceFactory() {
    }

    public static <T> Factory<T> a(T instance) {
        return dagger.internal.InstanceFactory.create(instance)::get;
    }
}
