package Ej;

// dagger.Lazy
public interface a_2<T> extends dagger.Lazy<T> {
}
