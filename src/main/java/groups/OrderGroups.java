/*
 * Carries one chosen group item from the order list's tab to another screen through a Parcel.
 * writeToParcel stores the type's enum name, the key and the title as three strings, and CREATOR
 * rebuilds an OrderGroupInfo by reading them back in that same order.
 */
package groups;

import android.os.Parcel;
import android.os.Parcelable;

/** The order list's groups of orders. */
public final class OrderGroups {
    /**
     * The private constructor means no instance is ever made; the class only holds OrderGroupInfo.
     */
    private OrderGroups() {
    }

    /**
     * The group whose orders OrderListActivity lists, handed to it in its intent: an item (its key
     * and title) of one of the tab's groups.
     */
    public static final class OrderGroupInfo implements Parcelable {
        public static final Creator<OrderGroupInfo> CREATOR = new Creator<OrderGroupInfo>() {
            @Override
            public OrderGroupInfo createFromParcel(Parcel in) {
                // The reads must follow writeToParcel's order: type name, key, title. valueOf
                // throws IllegalArgumentException for a name that GroupType lacks, so the enum's
                // names cannot be renamed between a write and its read.
                return new OrderGroupInfo(GroupType.valueOf(in.readString()), in.readString(), in.readString());
            }

            @Override
            public OrderGroupInfo[] newArray(int size) {
                return new OrderGroupInfo[size];
            }
        };

        private final GroupType type;
        private final String key;
        private final String title;

        public OrderGroupInfo(GroupType type, String key, String title) {
            this.type = type;
            this.key = key;
            this.title = title;
        }

        public GroupType getType() {
            return type;
        }

        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // type must not be null, since name() is called on it; key and title may be null and
            // come back as null.
            dest.writeString(type.name());
            dest.writeString(key);
            dest.writeString(title);
        }
    }
}
