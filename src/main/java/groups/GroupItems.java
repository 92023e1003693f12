package groups;

import java.util.List;
import java.util.Objects;

/**
 * One group of the order list as the tab shows it: its type and its items, in the order shown.
 */
public final class GroupItems {
    private final GroupType type;
    private final List<GroupItem> items;

    public GroupItems(GroupType type, List<GroupItem> items) {
        this.type = type;
        this.items = items;
    }

    public GroupType getType() {
        return type;
    }

    public List<GroupItem> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof GroupItems && ((GroupItems) obj).type == type && ((GroupItems) obj).items.equals(items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, items);
    }

    /** An item of a group (an order group or a zone): its key, its title and how many orders it holds. */
    public static final class GroupItem {
        private final String key;
        private final String title;
        private final int count;

        public GroupItem(String key, String title, int count) {
            this.key = key;
            this.title = title;
            this.count = count;
        }

        /** The item's ItemKey, unboxed. */
        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }

        public int getCount() {
            return count;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof GroupItem)) {
                return false;
            }
            GroupItem other = (GroupItem) obj;
            return key.equals(other.key) && Objects.equals(title, other.title) && count == other.count;
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, title, count);
        }

        @Override
        public String toString() {
            return "GroupItem(" + key + ", " + title + ", " + count + ")";
        }
    }

    /**
     * The key that names an item within its group, the unit of the kept item order. Held boxed in
     * lists of keys and unboxed (the String) by an item.
     */
    public static final class ItemKey {
        public static final Companion Companion = new Companion();
        private final String value;

        private ItemKey(String value) {
            this.value = value;
        }

        public static ItemKey boxImpl(String value) {
            return new ItemKey(value);
        }

        public String unboxImpl() {
            return value;
        }

        public static boolean equalsImpl(String key, String other) {
            return key.equals(other);
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof ItemKey && ((ItemKey) obj).value.equals(value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return value;
        }

        public static final class Companion {
            /** The key of the item that leads its group whatever the kept order: all the orders on offer. */
            private static final String LEADING = "all";

            private Companion() {
            }

            public String getLeading() {
                return LEADING;
            }
        }
    }
}
