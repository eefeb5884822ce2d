/*
 * Holds a brand's logo, name and handle, read by Gson from the matching JSON keys, and makes them
 * Parcelable. The three strings are written and read in the order logo, name, handle, and Creator
 * relies on that order.
 */
package com.galrovel.punjabiadda.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BrandsModel(
    @SerializedName("brandLogo")
    val brandLogo: String = "",
    @SerializedName("brandName")
    val brandName: String = "",
    @SerializedName("handle")
    val handle: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandLogo)
        parcel.writeString(brandName)
        parcel.writeString(handle)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BrandsModel> {
        override fun createFromParcel(parcel: Parcel): BrandsModel {
            // Kotlin evaluates arguments left to right, so the three readString calls line up with
            // the write order in writeToParcel.
            return BrandsModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BrandsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandsModel> = Creator()
    }
}
