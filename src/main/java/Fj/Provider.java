package Fj;

// dagger.internal.Provider
public interface Provider<T> extends dagger.internal.Provider<T>, javax.inject.Provider<T> {
}
