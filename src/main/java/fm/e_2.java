package fm;

// kotlin.coroutines.Continuation
public interface e_2<T> extends kotlin.coroutines.Continuation<T> {
}
