package wm;

// kotlin.reflect.KFunction
public interface e_2<R> extends kotlin.reflect.KFunction<R> {
}
