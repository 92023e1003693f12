package tea;

import kotlin.jvm.functions.Function0;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/** A screen's store as a property: built by the factory on first use, then kept. */
public final class StoreDelegates {
    private StoreDelegates() {
    }

    /** The default-argument form (the first two arguments left out). */
    public static ReadOnlyProperty storeDelegate$default(Object owner, Object key, Function0 factory, int mask, Object marker) {
        return new ReadOnlyProperty<Object, Store>() {
            private Store store;

            @Override
            public Store getValue(Object thisRef, KProperty<?> property) {
                if (store == null) {
                    store = (Store) factory.invoke();
                }
                return store;
            }
        };
    }
}
