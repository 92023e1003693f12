package Fj;

// dagger.internal.Provider
public interface g_2<T> extends Provider<T>, dagger.Provider<T> {
}
