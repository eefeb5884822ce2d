/*
 * Describes one content item with a heading, image URL, tag and type, mapped from JSON by Gson and
 * passable between Android components as a Parcelable.
 */
package com.galrovel.punjabiadda.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DataItem(
    @SerializedName("heading")
    val heading: String = "",
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @SerializedName("tag")
    val tag: String = "",
    @SerializedName("type")
    val type: String = "",
) :Parcelable{

    /**
     * The write order must match the argument order Creator passes to the constructor, because the
     * parcel carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(heading)
            writeString(imageUrl)
            writeString(tag)
            writeString(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DataItem> {
        /**
         * Rebuilds the item from four strings read in write order; any null string fails the !!
         * check and throws.
         */
        override fun createFromParcel(parcel: Parcel): DataItem {
            return DataItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DataItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataItem> = Creator()
    }
}
