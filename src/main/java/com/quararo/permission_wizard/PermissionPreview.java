/*
 * Holds one immutable entry for the permission wizard: the permission, an icon resource id, a
 * title, a description, an instruction URL and two flags. It is Parcelable, so it can travel in a
 * Bundle or Intent. writeToParcel writes the seven fields in a fixed order, and PreviewCreator
 * reads them back in that same order into the main constructor. equals and hashCode both cover all
 * seven fields, so two previews built from equal values can stand in for each other as list items
 * or map keys.
 */
package com.quararo.permission_wizard;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionPreview
implements Parcelable {
    /**
     * Android finds the unmarshaller through this public static field named CREATOR, so renaming
     * or removing it breaks reading a PermissionPreview from a Parcel.
     */
    public static final Parcelable.Creator<PermissionPreview> CREATOR = new PreviewCreator();
    private final Permission permission;
    private final int iconId;
    private final String title;
    private final String description;
    private final String instructionUrl;
    private final boolean ignorable;
    private final boolean isWarning;

    public PermissionPreview(Permission permission, int iconId, String title, String description, String instructionUrl, boolean ignorable, boolean isWarning) {
        // The four reference arguments are checked here, and the constructor throws on any null.
        // iconId and the two flags are primitives and need no check.
        Intrinsics.checkNotNullParameter(permission, "permission");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(instructionUrl, "instructionUrl");
        this.permission = permission;
        this.iconId = iconId;
        this.title = title;
        this.description = description;
        this.instructionUrl = instructionUrl;
        this.ignorable = ignorable;
        this.isWarning = isWarning;
    }

    // Bits set in mask replace the matching arguments with their defaults.
    public PermissionPreview(Permission permission, int iconId, String title, String description, String instructionUrl, boolean ignorable, boolean isWarning, int mask, DefaultConstructorMarker marker) {
        // Only bits 0x10, 0x20 and 0x40 are read. They default instructionUrl to the empty string
        // and both flags to false. For example, mask 0x30 gives instructionUrl "" and ignorable
        // false, while isWarning keeps its passed value. The first four arguments have no
        // defaults, so lower bits change nothing.
        this(permission, iconId, title, description, (mask & 0x10) != 0 ? "" : instructionUrl,
                (mask & 0x20) != 0 ? false : ignorable, (mask & 0x40) != 0 ? false : isWarning);
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final boolean isIgnorable() {
        return this.ignorable;
    }

    // What the wizard's rows show beside the texts: the permission, where its instruction is, and
    // whether it is still missing.
    public final Permission getPermission() {
        return this.permission;
    }

    public final String getInstructionUrl() {
        return this.instructionUrl;
    }

    public final boolean isWarning() {
        return this.isWarning;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PermissionPreview)) {
            return false;
        }
        PermissionPreview permissionPreview = (PermissionPreview)object;
        if (!Intrinsics.areEqual(this.permission, permissionPreview.permission)) {
            return false;
        }
        if (this.iconId != permissionPreview.iconId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, permissionPreview.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, permissionPreview.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instructionUrl, permissionPreview.instructionUrl)) {
            return false;
        }
        if (this.ignorable != permissionPreview.ignorable) {
            return false;
        }
        return this.isWarning == permissionPreview.isWarning;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual multiplier 31, over the same fields
        // equals compares, so equal previews hash alike.
        return (((((this.permission.hashCode() * 31 + Integer.hashCode(this.iconId)) * 31 + this.title.hashCode()) * 31 + this.description.hashCode()) * 31
                + this.instructionUrl.hashCode()) * 31 + Boolean.hashCode(this.ignorable)) * 31 + Boolean.hashCode(this.isWarning);
    }

    @Override
    public String toString() {
        return "PermissionPreview(permission=" + this.permission + ", iconId=" + this.iconId + ", title=" + this.title + ", description=" + this.description + ", instructionUrl=" + this.instructionUrl + ", ignorable=" + this.ignorable + ", isWarning=" + this.isWarning + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here must be the read order in createFromParcel; adding, removing or
        // reordering a field means changing both together.
        out.writeParcelable(this.permission, flags);
        out.writeInt(this.iconId);
        out.writeString(this.title);
        out.writeString(this.description);
        out.writeString(this.instructionUrl);
        // Booleans go out as 1 or 0, and the reader counts any nonzero int as true.
        out.writeInt(this.ignorable ? 1 : 0);
        out.writeInt(this.isWarning ? 1 : 0);
    }

    public static final class PreviewCreator
    implements Parcelable.Creator<PermissionPreview> {
        @Override
        public final PermissionPreview createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            boolean isWarning = false;
            // Uses this class's loader so the Permission class can be found while unmarshalling.
            Permission permission = (Permission)parcel.readParcelable(PermissionPreview.class.getClassLoader());
            int iconId = parcel.readInt();
            String title = parcel.readString();
            String description = parcel.readString();
            String instructionUrl = parcel.readString();
            boolean ignorable = parcel.readInt() != 0;
            if (parcel.readInt() != 0) {
                isWarning = true;
            }
            // A malformed parcel that yields a null permission or a null string fails here,
            // because the constructor rejects nulls.
            return new PermissionPreview(permission, iconId, title, description, instructionUrl, ignorable, isWarning);
        }

        @Override
        public final PermissionPreview[] newArray(int size) {
            return new PermissionPreview[size];
        }
    }
}
