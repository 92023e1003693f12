/*
 * Holds nothing, and its only constructor is private, so other classes cannot create it.
 */
package Vm;

// kotlinx.serialization.internal.SerializationConstructorMarker
public final class v0_2 {
    private v0_2() {
    }
}
