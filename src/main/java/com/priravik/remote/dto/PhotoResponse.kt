/*
 * kotlinx serialization reads the server's photo request, and Parcelable carries it between
 * screens. writeToParcel writes the constructor fields first and then the three transient fields
 * path, displayFileName and rotation. CREATOR reads them back in exactly that order, so adding a
 * field means changing both in step. The loading flag is not parcelled, so every restored copy
 * starts out not loading.
 */
package com.priravik.remote.dto

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A photo or file the server asks the driver to upload: its code and title, the picture size and
 * camera, the ways it may be sent (UploadTypes: CAMERA, GALLERY, PDF) and the texts shown with it.
 * The screens pass it along in a Bundle and fill in the picked file, its turn and the comment.
 */
@Serializable
class PhotoResponse(
    @SerialName("Code") val code: String? = null,
    @SerialName("TypeName") val typeName: String? = null,
    @SerialName("Width") val width: Int? = null,
    @SerialName("Height") val height: Int? = null,
    @SerialName("Orientation") val orientation: String? = null,
    @SerialName("IsUseFrontCamera") val isUseFrontCamera: Boolean = false,
    @SerialName("CanSwitchCameras") private val switchCameras: Boolean = false,
    @SerialName("IsDriverPhoto") val isDriverPhoto: Boolean = false,
    @SerialName("UploadTypes") val uploadTypes: List<UploadType> = emptyList(),
    @SerialName("FileRequirements") val fileRequirements: String? = null,
    @SerialName("FileComment") val fileComment: String? = null,
    @SerialName("CommentAvailable") val commentAvailable: Int = 0,
    @SerialName("Comment") var comment: String? = null,
) : Parcelable {
    /** The picked or taken file. */
    @Transient
    var path: String? = null

    @Transient
    var displayFileName: String? = null

    /** Degrees the picture is turned by. */
    @Transient
    var rotation: Int = 0

    /** Set while the file is being sent. */
    @Transient
    val loading = AtomicBoolean(false)

    /**
     * Upload types are read by name, so a value outside CAMERA, GALLERY and PDF fails the reading
     * of the whole response.
     */
    @Serializable
    enum class UploadType { CAMERA, GALLERY, PDF }

    /**
     * switchCameras is private and is read only through this method.
     */
    fun canSwitchCameras(): Boolean = switchCameras
    fun canUploadFromCamera(): Boolean = UploadType.CAMERA in uploadTypes
    fun canUploadFromGallery(): Boolean = UploadType.GALLERY in uploadTypes
    fun canUploadPdf(): Boolean = UploadType.PDF in uploadTypes
    /**
     * This is true only for two or more ways, such as [CAMERA, GALLERY]. An empty list makes it
     * false, and every canUpload check false too.
     */
    fun hasVariantUploadTypes(): Boolean = uploadTypes.size > 1

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(typeName)
        // writeValue keeps a missing width or height as null, and readValue gives it back as null.
        dest.writeValue(width)
        dest.writeValue(height)
        dest.writeString(orientation)
        // Booleans go into the parcel as 1 or 0 and come back true only for 1.
        dest.writeInt(if (isUseFrontCamera) 1 else 0)
        dest.writeInt(if (switchCameras) 1 else 0)
        dest.writeInt(if (isDriverPhoto) 1 else 0)
        // Upload types travel as their names, and valueOf turns them back. An unknown name throws
        // when the parcel is read.
        dest.writeStringList(uploadTypes.map { it.name })
        dest.writeString(fileRequirements)
        dest.writeString(fileComment)
        dest.writeInt(commentAvailable)
        dest.writeString(comment)
        dest.writeString(path)
        dest.writeString(displayFileName)
        dest.writeInt(rotation)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoResponse> {
            override fun createFromParcel(source: Parcel): PhotoResponse = PhotoResponse(
                code = source.readString(),
                typeName = source.readString(),
                width = source.readValue(Int::class.java.classLoader) as Int?,
                height = source.readValue(Int::class.java.classLoader) as Int?,
                orientation = source.readString(),
                isUseFrontCamera = source.readInt() == 1,
                switchCameras = source.readInt() == 1,
                isDriverPhoto = source.readInt() == 1,
                uploadTypes = source.createStringArrayList().orEmpty().map(UploadType::valueOf),
                fileRequirements = source.readString(),
                fileComment = source.readString(),
                commentAvailable = source.readInt(),
                comment = source.readString(),
            ).apply {
                // The transient fields are set after construction, in the same order writeToParcel
                // wrote them after comment.
                path = source.readString()
                displayFileName = source.readString()
                rotation = source.readInt()
            }

            override fun newArray(size: Int): Array<PhotoResponse?> = arrayOfNulls(size)
        }
    }
}
