/*
 * Keeps the current auto list, wrapped in DriverAutoList, in a value created by T_2.a(null), so
 * getItems gives null until a list is stored. setItems wraps a non-null list, or stores null to
 * clear the value. asStateFlow passes that value holder through Em.i_2.c.
 */
package app.tariff;

import Em.B_2;
import Em.T_2;
import java.util.List;

public final class DriverAutoListStore {

    private final B_2 state = T_2.a(null);

    public final Em.g_2 asStateFlow() {
        return Em.i_2.c(this.state);
    }

    public final List<Commission.DriverAuto> getItems() {
        DriverAutoList value = (DriverAutoList) this.state.getValue();
        return value != null ? value.getItems() : null;
    }

    // Replaces the stored value with a compare-and-set retry loop
    public final void setItems(final List items) {
        B_2 state = this.state;

        Object previousValue;
        do {
            previousValue = state.getValue();
            DriverAutoList previous = (DriverAutoList)previousValue;
            if (previous != null) {
                previous.getItems();
            }
        } while(!state.e(previousValue, items != null ? DriverAutoList.of(items) : null));

    }
}
