/*
 * Passes LiveData's observe, hasObservers, postValue and setValue through unchanged under short
 * public names, exposing the last two, which LiveData keeps protected.
 */
package androidx.lifecycle;

/** Stands for androidx.lifecycle.LiveData. */
public class K_2<T> extends LiveData<T> {

    public void j(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public boolean h() {
        return hasObservers();
    }

    public void n(T value) {
        postValue(value);
    }

    public void p(T value) {
        setValue(value);
    }
}
