package lang;

// kotlin.Lazy
public interface Function1Alias<T> extends kotlin.Lazy<T> {
}
