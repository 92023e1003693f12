/*
 * Wraps a list of DriverAuto and offers static helpers that rebuild such lists with a new
 * selection. selectAuto marks one auto by id, selectTariff changes the tariffs of selected autos,
 * and findSelectedAuto picks the chosen one. Each rebuild returns a new list and never alters an
 * existing auto. equals, hashCode and toString delegate to static helpers over the wrapped list.
 */
package app.tariff;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DriverAutoList {

    private final List items;

    public static final DriverAutoList of(List items) {
        return new DriverAutoList(items);
    }

    /**
     * Throws on null and otherwise returns the same list, so the select helpers return plain
     * lists, not wrappers.
     */
    public static List checkItems(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        return items;
    }

    /**
     * Every auto is copied with mask 23, so only selected changes, and it is true where the id
     * equals selectedAuto's id. Example: ids 1, 2, 3 with selectedAuto id 2 give false, true,
     * false. Autos that share that id would all be marked.
     */
    public static final List selectAuto(List list, Commission.DriverAuto selectedAuto) {
        Intrinsics.checkNotNullParameter(selectedAuto, "selectedAuto");
        ArrayList result = new ArrayList(bm.q_2.u(list, 10));

        for (Object item : list) {
            Commission.DriverAuto driverAuto = (Commission.DriverAuto) item;
            result.add(Commission.DriverAuto.copy$default(driverAuto, 0, null, null, driverAuto.getId() == selectedAuto.getId(), null, 23, null));
        }

        return checkItems(result);
    }

    public static final List selectTariff(List list, Commission.Tariff selectedTariff) {
        Intrinsics.checkNotNullParameter(selectedTariff, "selectedTariff");
        ArrayList result = new ArrayList(bm.q_2.u(list, 10));

        for (Object item : list) {
            Commission.DriverAuto driverAuto = (Commission.DriverAuto) item;
            // Only the selected auto gets the new tariff selection
            result.add(driverAuto.getSelected() ? Commission.DriverAuto.copy$default(driverAuto, 0, null, null, false, TariffList.markSelected(driverAuto.getTariffs(), selectedTariff), 15, null) : driverAuto);
        }

        return checkItems(result);
    }

    public static int hashItems(List items) {
        return items.hashCode();
    }

    public static String itemsToString(List items) {
        return "DriverAutoList(items=" + items + ")";
    }

    /**
     * A null or non-DriverAutoList other gives false; otherwise the wrapped lists are compared
     * through their own equals.
     */
    public static boolean equalItems(List items, Object other) {
        if (!(other instanceof DriverAutoList)) {
            return false;
        } else {
            return Intrinsics.areEqual(items, ((DriverAutoList)other).getItems());
        }
    }

    private DriverAutoList(List items) {
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }

    // Returns the selected auto, or the first one when none is selected
    public static final Commission.DriverAuto findSelectedAuto(List autoList) {
        Iterator iterator = autoList.iterator();

        Commission.DriverAuto selected = null;
        while(iterator.hasNext()) {
            Commission.DriverAuto driverAuto = (Commission.DriverAuto)iterator.next();
            // With several selected autos the loop stops at the first one, so later ones are never
            // returned.
            if (driverAuto.getSelected()) {
                selected = driverAuto;
                break;
            }
        }

        if (selected == null) {
            selected = (Commission.DriverAuto)bm.q_2.e0(autoList);
        }

        return selected;
    }

    public String toString() {
        return itemsToString(this.items);
    }

    public int hashCode() {
        return hashItems(this.items);
    }

    public boolean equals(Object other) {
        return equalItems(this.items, other);
    }
}
