package events;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.K_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * A one-shot LiveData: each value set or emitted reaches each observer once, and an observer that
 * comes later does not get a value that was already delivered. A value set while nobody observes
 * waits for the first observer. The obfuscated calls n (post), p (set) and h (has observers) come
 * from K_2.
 */
public class MutableEventSource<T> extends K_2<T> {

    // The values set so far, and the last of them that an observer received.
    private int version;
    private int taken;
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper == null) {
            wrappers.values().remove(observer);
        }
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    /** Sets the value on the main thread, or posts it there from any other thread. */
    public void emit(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> setValue(value));
        }
    }

    public void send(T value) {
        emit(value);
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        int[] seen = {taken};
        Observer<T> wrapper = value -> {
            if (seen[0] < version) {
                seen[0] = version;
                taken = version;
                observer.onChanged(value);
            }
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }
}
