/*
 * Describes a banner's image URL, its heading and subheading text and their styling, and makes it
 * Parcelable so it can be passed between Android components. writeToParcel writes two floats, two
 * ints and nine strings in declaration order, and Creator.createFromParcel reads them back in
 * exactly that sequence; changing one side without the other shifts every later value.
 */
package com.galrovel.punjabiadda.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults of zero and empty strings let an instance be built with no arguments or with only some
 * of them.
 */
data class Banner(
    val header_font_size: Float = 0f,
    val subheading_font_size: Float = 0f,
    val header_alignment: Int = 0,
    val subheading_alignment: Int = 0,
    val heading_color: String = "",
    val subheading_color: String = "",
    val header_font_weight: String = "",
    val subheading_font_weight: String = "",
    val bannerUrl: String = "",
    val heading: String = "",
    val subheading: String = "",
    val tag: String = "",
    val type: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(header_font_size)
        parcel.writeFloat(subheading_font_size)
        parcel.writeInt(header_alignment)
        parcel.writeInt(subheading_alignment)
        parcel.writeString(heading_color)
        parcel.writeString(subheading_color)
        parcel.writeString(header_font_weight)
        parcel.writeString(subheading_font_weight)
        parcel.writeString(bannerUrl)
        parcel.writeString(heading)
        parcel.writeString(subheading)
        parcel.writeString(tag)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            return Banner(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = Creator()
    }
}
