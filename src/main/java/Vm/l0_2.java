/*
 * A plugin-style descriptor for elementsCount elements. Each r call adds the next element with its
 * name and whether it is optional, so the order of calls sets the element indices.
 */
package Vm;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (r = addElement)
public class l0_2 extends PluginGeneratedSerialDescriptor implements Tm.f_2 {
    public l0_2(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void r(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
