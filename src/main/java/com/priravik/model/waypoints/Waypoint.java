package com.priravik.model.waypoints;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point of the current order's route by its address, as the order screen offers it to be
 * removed and as the address picker gets it (an Intent extra, hence Parcelable).
 */
public final class Waypoint implements Parcelable {
    private final String address;

    public Waypoint(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
    }

    public static final Creator<Waypoint> CREATOR = new Creator<Waypoint>() {
        @Override
        public Waypoint createFromParcel(Parcel source) {
            return new Waypoint(source.readString());
        }

        @Override
        public Waypoint[] newArray(int size) {
            return new Waypoint[size];
        }
    };
}
