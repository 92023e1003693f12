package tea;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/** StoreObserver.observe under the name that the screens call it by. */
public final class StoreBinder {
    private StoreBinder() {
    }

    @SuppressWarnings("unchecked")
    public static void bind(Store store, LifecycleOwner owner, Function1 render, Function1 news) {
        StoreObserver.observe(store, owner, render, news);
    }

    /** The default-argument form of observe, as compiled callers call it: without news (mask 4), news are dropped. */
    @SuppressWarnings("unchecked")
    public static void observe$default(Store store, LifecycleOwner owner, Function1 render, Function1 news, int mask, Object marker) {
        StoreObserver.observe(store, owner, render, (mask & 4) != 0 ? value -> kotlin.Unit.INSTANCE : news);
    }
}
