/*
 * Rebuilds a registrar's component list in the same order. Each component with a non-null name is
 * replaced by a copy whose factory runs the original create call between f7.c_2.b(name) and
 * f7.c_2.a(). Unnamed components pass through unchanged.
 */
package app.tracing;

import a6.i_2;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public class TracingComponentRegistrar implements i_2 {
    // Wraps the factory of every named component so that its creation runs inside a trace section.
    @Override
    public List a(ComponentRegistrar registrar) {
        List<Component> components = new ArrayList<>();
        for (final Component component : registrar.getComponents()) {
            Component traced;
            final String tag = component.getName();
            if (tag != null) {
                traced = component.withFactory(container -> {
                    try {
                        f7.c_2.b(tag);
                        return component.getFactory().create(container);
                    } finally {
                        f7.c_2.a();
                    }
                });
            } else {
                traced = component;
            }
            components.add(traced);
        }
        return components;
    }
}
