package lang;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

// kotlin.LazyKt, giving the Function1Alias that the panel files hold
public final class LazyKt {
    private LazyKt() {
    }

    // LazyKt.lazy
    public static <T> Function1Alias<T> lazy(Function0<? extends T> initializer) {
        Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new Function1Alias<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
