package com.priravik.driver.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An option of an auto-assign filter that the driver picks items for: its code, its title, the
 * items it offers (id and title), the ids picked so far, and how many items must be picked (no
 * bound where null).
 */
class FilterOption(
    val code: String,
    val title: String,
    val items: List<Item>,
    val selectedIds: List<String>,
    val minValue: Double? = null,
    val maxValue: Double? = null,
) : Parcelable {

    class Item(val id: String, val title: String)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(title)
        dest.writeStringList(items.map { it.id })
        dest.writeStringList(items.map { it.title })
        dest.writeStringList(selectedIds)
        dest.writeValue(minValue)
        dest.writeValue(maxValue)
    }

    companion object CREATOR : Parcelable.Creator<FilterOption> {
        override fun createFromParcel(source: Parcel): FilterOption {
            val code = source.readString().orEmpty()
            val title = source.readString().orEmpty()
            val ids = source.createStringArrayList().orEmpty()
            val titles = source.createStringArrayList().orEmpty()
            val selected = source.createStringArrayList().orEmpty()
            val loader = Double::class.java.classLoader
            return FilterOption(
                code, title, ids.zip(titles) { id, text -> Item(id, text) }, selected,
                source.readValue(loader) as Double?, source.readValue(loader) as Double?,
            )
        }

        override fun newArray(size: Int): Array<FilterOption?> = arrayOfNulls(size)
    }
}
