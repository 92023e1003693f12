package talbenex;

// dagger.internal.Factory
public interface InstanceFactory<T> extends Fj.d_2<T> {
}
