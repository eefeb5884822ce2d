/*
 * Holds the home screen footer's heading, image URL, subheading, summary, tag and type, mapped
 * from JSON by Gson and parcelable for Android. Home writes a Footer into its own parcel and reads
 * it back through CREATOR, so this class's layout is part of Home's layout.
 */
package com.galrovel.punjabiadda.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Footer(
    @SerializedName("heading")
    val heading: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("subheading")
    val subheading: String,
    @SerializedName("summary")
    val summary: String,
    @SerializedName("tag")
    val tag: String,
    @SerializedName("type")
    val type: String
):Parcelable {

    /**
     * Writes six strings in declaration order; createFromParcel reads them by position, so
     * reordering either side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(heading)
            writeString(imageUrl)
            writeString(subheading)
            writeString(summary)
            writeString(tag)
            writeString(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Footer> {
        /**
         * No field has a default, so all six values come straight from the parcel, each asserted
         * non-null.
         */
        override fun createFromParcel(parcel: Parcel): Footer {
            return Footer(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Footer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Footer> = Creator()
    }
}
