/*
 * Adapts the registrar-processing contract to a single abstract method a: processRegistrar hands
 * each registrar straight to a and returns a's list unchanged.
 */
package a6;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.List;

/** Stands for com.google.firebase.components.ComponentRegistrarProcessor, whose processRegistrar is a. */
public interface i_2 extends ComponentRegistrarProcessor {

    List a(ComponentRegistrar registrar);

    @Override
    default List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        return a(registrar);
    }
}
