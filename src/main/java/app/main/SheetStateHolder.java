/*
 * Holds the sheet's current state in a MutableEventSource and changes it through expand and
 * collapse, each of which emits the shared Expanded or Collapsed instance.
 */
package app.main;

import events.MutableEventSource;

public class SheetStateHolder {
    private final MutableEventSource state;
    private final MutableEventSource mutableState = new MutableEventSource();

    public SheetStateHolder() {
        MutableEventSource mutableStateFlow = this.mutableState;
        // The field initializer runs before this body, so mutableState is already set. Since both
        // fields are the same object, getState hands out the mutable source and callers can emit
        // into it too.
        this.state = mutableStateFlow;
    }

    public final MutableEventSource getState() {
        return this.state;
    }

    public final void expand() {
        this.mutableState.emit(SheetState.Expanded.instance);
    }

    public final void collapse() {
        this.mutableState.emit(SheetState.Collapsed.instance);
    }
}
