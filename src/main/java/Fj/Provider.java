package Fj;

// dagger.internal.Provider
public interface Provider<T> extends dagger.internal.Provider<T>, Yl.a_2<T> {
}
