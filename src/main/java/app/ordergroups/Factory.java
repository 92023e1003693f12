package app.ordergroups;

/** dagger.internal.Factory (Fj.d_2) under the name that this package's providers implement. */
public interface Factory<T> extends Fj.d_2<T> {
}
