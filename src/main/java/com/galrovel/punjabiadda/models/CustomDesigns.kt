/*
 * Carries a custom design request (mobile number, name, quantity and store URL) that Gson maps
 * from the listed JSON keys and Android can pass inside a Parcel. writeToParcel writes the four
 * strings in declaration order and Creator reads them back in that same order, so the two sides
 * must change together.
 */
package com.galrovel.punjabiadda.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CustomDesigns(
    @SerializedName("MobileNumber")
    val MobileNumber: String = "",
    @SerializedName("Name")
    val Name: String = "",
    @SerializedName("Quantity")
    val Quantity: String = "",
    @SerializedName("StoreUrl")
    val StoreUrl: String = "",
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(MobileNumber)
            writeString(Name)
            writeString(Quantity)
            writeString(StoreUrl)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CustomDesigns> {
        /**
         * Each readString is asserted non-null with !!, so a parcel holding a null string throws
         * here instead of building an object.
         */
        override fun createFromParcel(parcel: Parcel): CustomDesigns {
            return CustomDesigns(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CustomDesigns?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomDesigns> = Creator()
    }
}
