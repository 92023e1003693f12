package am;

// kotlin.Lazy
public interface l_2<T> extends kotlin.Lazy<T> {
}
