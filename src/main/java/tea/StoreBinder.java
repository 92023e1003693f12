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
}
