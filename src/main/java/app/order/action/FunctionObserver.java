/*
 * Lets a Kotlin one-argument function be registered as a LiveData observer, with each emitted
 * value passed straight to that function.
 */
package app.order.action;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/** LiveData observer that forwards values to a Kotlin function; equal when wrapping the same function. */
final class FunctionObserver<T> implements Observer<T>, FunctionAdapter {
    private final Function1<T, Unit> function;

    FunctionObserver(Function1<T, Unit> function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(T value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that also exposes a function delegate counts as equal when the delegates
        // are equal, so two wrappers around one lambda match.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Objects.equals(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing the delegate keeps equal wrappers in the same hash bucket.
        return getFunctionDelegate().hashCode();
    }
}
