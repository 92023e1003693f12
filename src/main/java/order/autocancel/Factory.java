package order.autocancel;

/** dagger.internal.Factory under the name that this package's factories implement. */
public interface Factory<T> extends dagger.internal.Factory<T> {
}
