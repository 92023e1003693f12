package wm;

// kotlin.reflect.KProperty1
public interface j_2<T, V> extends kotlin.reflect.KProperty1<T, V> {
}
