package groups;

import android.os.Parcel;
import android.os.Parcelable;

/** The order list's groups of orders. */
public final class OrderGroups {
    private OrderGroups() {
    }

    /**
     * The group whose orders OrderListActivity lists, handed to it in its intent. Nothing reads its
     * members yet; they come with the order list's job.
     */
    public static final class OrderGroupInfo implements Parcelable {
        public static final Creator<OrderGroupInfo> CREATOR = new Creator<OrderGroupInfo>() {
            @Override
            public OrderGroupInfo createFromParcel(Parcel in) {
                return new OrderGroupInfo();
            }

            @Override
            public OrderGroupInfo[] newArray(int size) {
                return new OrderGroupInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
