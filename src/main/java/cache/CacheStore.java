package cache;

import Em.g_2;
import Em.i_2;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's in-memory store of named slots. Every cache made under one name shares one value, so
 * a value set through one holder is read and observed through every other; the values live as
 * long as the store.
 */
public final class CacheStore {
    private static final Set<CacheStore> stores = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private final ConcurrentHashMap<String, Slot> slots = new ConcurrentHashMap<>();

    public CacheStore() {
        stores.add(this);
    }

    /** Empties every slot of every store (signing out): the slots stay, holding nothing. */
    static void clearAll() {
        synchronized (stores) {
            for (CacheStore store : stores) {
                for (Slot slot : store.slots.values()) {
                    slot.set(null);
                }
            }
        }
    }

    public Cache cache(String name) {
        return slots.computeIfAbsent(name, key -> new Slot());
    }

    /**
     * The call the holders make, in Kotlin's default-argument form: the two arguments after the
     * name are left to their defaults (mask 6) by every caller, so the slot is the name's alone.
     */
    public static Cache createCache$default(CacheStore store, String name, Object arg1, Object arg2, int mask, Object marker) {
        return store.cache(name);
    }

    // The names the holders call createCache$default under.
    public static Cache createCache(CacheStore store, String name, Object arg1, Object arg2, int mask, Object marker) {
        return createCache$default(store, name, arg1, arg2, mask, marker);
    }

    public static Cache createEntry(CacheStore store, String name, Object arg1, Object arg2, int mask, Object marker) {
        return createCache$default(store, name, arg1, arg2, mask, marker);
    }

    public static Cache entry$default(CacheStore store, String name, Object arg1, Object arg2, int mask, Object marker) {
        return createCache$default(store, name, arg1, arg2, mask, marker);
    }

    public static Cache getCache$default(CacheStore store, String name, Object arg1, Object arg2, int mask, Object marker) {
        return createCache$default(store, name, arg1, arg2, mask, marker);
    }

    private static final class Slot implements Cache {
        private final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);

        /** The values that the slot takes; an empty slot (before its first value, or emptied) has none to send. */
        @Override
        public g_2 observe() {
            return i_2.B(FlowKt.filterNotNull(state));
        }

        @Override
        public Object get() {
            return state.getValue();
        }

        @Override
        public void set(Object value) {
            state.setValue(value);
        }
    }
}
