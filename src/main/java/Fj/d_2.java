package Fj;

// dagger.internal.Factory
public interface d_2<T> extends dagger.internal.Factory<T>, g_2<T> {
}
