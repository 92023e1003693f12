package Fj;

// dagger.internal.Factory
public interface Factory<T> extends d_2<T> {
}
