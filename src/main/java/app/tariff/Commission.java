/*
 * Data types for commissions and a driver's autos: Commission is an optionally named list of
 * items, and its nested types model an auto with its tariffs, a value item with an accent flag, a
 * recommendation, a tariff and a warning. Every field is final; DriverAuto and Tariff change only
 * through copy, which builds a new object, while copy$default takes each argument whose mask bit
 * is set from the existing object. Each type bases equals, hashCode and toString on all its fields
 * in one order, so equal objects hash alike. DriverAuto routes its tariff list through TariffList
 * helpers for all three.
 */
package app.tariff;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class Commission {
    /**
     * The raw List fixes no element type; the constructor's null check is the only rule applied to
     * it.
     */
    private final List items;
    private final String name;

    /**
     * An auto with its tariffs: id is what DriverAutoList.selectAuto matches on, selected marks
     * the chosen auto, and tariffs holds the Tariff entries that TariffList helpers hash, compare
     * and print.
     */
    public static final class DriverAuto {

        private final int id;
        private final String title;
        private final String subtitle;
        private final boolean selected;
        private final List tariffs;

        /**
         * The DefaultConstructorMarker argument is ignored; this forwards to the private
         * constructor, which rejects a null title, subtitle or tariffs. copy passes null as the
         * marker.
         */
        public DriverAuto(int id, String title, String subtitle, boolean selected, List tariffs, DefaultConstructorMarker marker) {
            this(id, title, subtitle, selected, tariffs);
        }

        private DriverAuto(int id, String title, String subtitle, boolean selected, List tariffs) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            Intrinsics.checkNotNullParameter(tariffs, "tariffs");
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
            this.selected = selected;
            this.tariffs = tariffs;
        }

        // Bits of mask mark the arguments that keep the current value
        public static DriverAuto copy$default(DriverAuto auto, int id, String title, String subtitle, boolean selected, List tariffs, int mask, Object unused) {
            // Example: mask 23 (1+2+4+16) keeps id, title, subtitle and tariffs and takes only
            // selected from the arguments, which is how DriverAutoList.selectAuto calls it. Mask
            // 15 (1+2+4+8) keeps everything but tariffs, which is how selectTariff calls it. With
            // mask 0 every argument is used.
            if ((mask & 1) != 0) {
                id = auto.id;
            }

            if ((mask & 2) != 0) {
                title = auto.title;
            }

            if ((mask & 4) != 0) {
                subtitle = auto.subtitle;
            }

            if ((mask & 8) != 0) {
                selected = auto.selected;
            }

            if ((mask & 16) != 0) {
                tariffs = auto.tariffs;
            }

            // copy checks title, subtitle and tariffs again, so a null argument whose mask bit is
            // clear throws there.
            return auto.copy(id, title, subtitle, selected, tariffs);
        }

        /**
         * Returns a new DriverAuto and leaves this one unchanged; the tariffs list passed in is
         * stored as it is.
         */
        public final DriverAuto copy(int id, String title, String subtitle, boolean selected, List tariffs) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            Intrinsics.checkNotNullParameter(tariffs, "tariffs");
            return new DriverAuto(id, title, subtitle, selected, tariffs, null);
        }

        public final int getId() {
            return this.id;
        }

        public final boolean getSelected() {
            return this.selected;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        /**
         * Returns the stored list itself, typed as List<Tariff>; its elements are not checked
         * against that type.
         */
        public final List<Tariff> getTariffs() {
            return this.tariffs;
        }

        public final String getTitle() {
            return this.title;
        }

        public int hashCode() {
            // The tariff list hashes through TariffList.itemsHashCode, just as equals compares it
            // through TariffList.itemsEqual; the two must stay consistent so that equal autos hash
            // alike. Example: id 5 starts the fold at 5, and each later field is added after
            // multiplying by 31.
            return ((((Integer.hashCode(this.id) * 31 + this.title.hashCode()) * 31 + this.subtitle.hashCode()) * 31 + Boolean.hashCode(this.selected)) * 31) + TariffList.itemsHashCode(this.tariffs);
        }

        public String toString() {
            int id = this.id;
            String title = this.title;
            String subtitle = this.subtitle;
            boolean selected = this.selected;
            // Tariffs are printed through TariffList.itemsToString rather than through the list's
            // own toString.
            String tariffsText = TariffList.itemsToString(this.tariffs);
            return "DriverAuto(id=" + id + ", title=" + title + ", subtitle=" + subtitle + ", selected=" + selected + ", tariffs=" + tariffsText + ")";
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DriverAuto)) {
                return false;
            } else {
                DriverAuto driverAuto = (DriverAuto)other;
                if (this.id != driverAuto.id) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, driverAuto.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.subtitle, driverAuto.subtitle)) {
                    return false;
                } else if (this.selected != driverAuto.selected) {
                    return false;
                } else {
                    // Reached only after id, title, subtitle and selected all match, so the list
                    // comparison runs last.
                    return TariffList.itemsEqual(this.tariffs, driverAuto.tariffs);
                }
            }
        }
    }

    /**
     * A required value and title with an accent flag; equality and hashing use all three.
     */
    public static final class Item {
        private final String value;
        private final String title;
        private final boolean accent;

        public Item(String value, String title, boolean accent) {
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(title, "title");
            this.value = value;
            this.title = title;
            this.accent = accent;
        }

        public final boolean getAccent() {
            return this.accent;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getValue() {
            return this.value;
        }

        public int hashCode() {
            return (this.value.hashCode() * 31 + this.title.hashCode()) * 31 + Boolean.hashCode(this.accent);
        }

        public String toString() {
            return "Item(value=" + this.value + ", title=" + this.title + ", accent=" + this.accent + ")";
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Item)) {
                return false;
            } else {
                Item item = (Item)other;
                if (!Intrinsics.areEqual(this.value, item.value)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, item.title)) {
                    return false;
                } else {
                    return this.accent == item.accent;
                }
            }
        }
    }

    /**
     * A recommendation with a required title and link and an optional icon link.
     */
    public static final class Recommendation {
        private final common.Link iconLink;
        private final String title;
        private final common.Link link;

        /**
         * iconLink is not checked, so it may be null; hashCode maps a null icon link to 0, and
         * equals compares it through Intrinsics.areEqual, where two nulls match.
         */
        public Recommendation(common.Link iconLink, String title, common.Link link) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(link, "link");
            this.iconLink = iconLink;
            this.title = title;
            this.link = link;
        }

        public final common.Link getIconLink() {
            return this.iconLink;
        }

        public final common.Link getLink() {
            return this.link;
        }

        public final String getTitle() {
            return this.title;
        }

        public int hashCode() {
            common.Link iconLink = this.iconLink;
            return ((iconLink == null ? 0 : iconLink.hashCode()) * 31 + this.title.hashCode()) * 31 + this.link.hashCode();
        }

        public String toString() {
            return "Recommendation(iconLink=" + this.iconLink + ", title=" + this.title + ", link=" + this.link + ")";
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Recommendation)) {
                return false;
            } else {
                Recommendation recommendation = (Recommendation)other;
                if (!Intrinsics.areEqual(this.iconLink, recommendation.iconLink)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, recommendation.title)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.link, recommendation.link);
                }
            }
        }
    }

    /**
     * A tariff with an id, a title and a selected flag; copy and copy$default return new instances
     * and leave this one unchanged.
     */
    public static final class Tariff {
        private final int id;
        private final String title;
        private final boolean selected;

        public Tariff(int id, String title, boolean selected) {
            Intrinsics.checkNotNullParameter(title, "title");
            this.id = id;
            this.title = title;
            this.selected = selected;
        }

        // Bits of mask mark the arguments that keep the current value
        public static Tariff copy$default(Tariff tariff, int id, String title, boolean selected, int mask, Object unused) {
            // Example: mask 4 keeps selected and takes id and title from the arguments; mask 7
            // (1+2+4) gives a copy equal to tariff.
            if ((mask & 1) != 0) {
                id = tariff.id;
            }

            if ((mask & 2) != 0) {
                title = tariff.title;
            }

            if ((mask & 4) != 0) {
                selected = tariff.selected;
            }

            return tariff.copy(id, title, selected);
        }

        public final Tariff copy(int id, String title, boolean selected) {
            Intrinsics.checkNotNullParameter(title, "title");
            return new Tariff(id, title, selected);
        }

        public final int getId() {
            return this.id;
        }

        public final boolean getSelected() {
            return this.selected;
        }

        public final String getTitle() {
            return this.title;
        }

        public int hashCode() {
            // Example: id 2 has an Integer.hashCode of 2, so the result is (2 times 31 plus the
            // title hash) times 31, plus 1231 when selected is true or 1237 when false, as
            // Boolean.hashCode gives.
            int idHash = Integer.hashCode(this.id);
            return (idHash * 31 + this.title.hashCode()) * 31 + Boolean.hashCode(this.selected);
        }

        public String toString() {
            int id = this.id;
            String title = this.title;
            boolean selected = this.selected;
            return "Tariff(id=" + id + ", title=" + title + ", selected=" + selected + ")";
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Tariff)) {
                return false;
            } else {
                Tariff tariff = (Tariff)other;
                if (this.id != tariff.id) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, tariff.title)) {
                    return false;
                } else {
                    return this.selected == tariff.selected;
                }
            }
        }
    }

    /**
     * A title with a required link; both are null-checked in the constructor.
     */
    public static final class Warning {
        private final String title;
        private final common.Link link;

        public Warning(String title, common.Link link) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(link, "link");
            this.title = title;
            this.link = link;
        }

        public final common.Link getLink() {
            return this.link;
        }

        public final String getTitle() {
            return this.title;
        }

        public int hashCode() {
            // The link part comes from common.Link's own hashCode, so its equals decides when two
            // warnings match.
            return this.title.hashCode() * 31 + this.link.hashCode();
        }

        public String toString() {
            return "Warning(title=" + this.title + ", link=" + this.link + ")";
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Warning)) {
                return false;
            } else {
                Warning warning = (Warning)other;
                if (!Intrinsics.areEqual(this.title, warning.title)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.link, warning.link);
                }
            }
        }
    }

    /**
     * Only items is null-checked; name may be null, and hashCode and equals both handle a null
     * name.
     */
    public Commission(String name, List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.name = name;
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }

    public final String getName() {
        return this.name;
    }

    public int hashCode() {
        String name = this.name;
        int nameHash = 0;
        if (name != null) {
            nameHash = name.hashCode();
        }

        // A null name adds 0, so a Commission with no name hashes to items.hashCode() alone.
        return nameHash * 31 + this.items.hashCode();
    }

    public String toString() {
        String name = this.name;
        List items = this.items;
        return "Commission(name=" + name + ", items=" + items + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Commission)) {
            return false;
        } else {
            Commission commission = (Commission)other;
            if (!Intrinsics.areEqual(this.name, commission.name)) {
                return false;
            } else {
                // Once the names match, items are compared through the list's own equals.
                return Intrinsics.areEqual(this.items, commission.items);
            }
        }
    }
}
