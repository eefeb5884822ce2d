/*
 * Pairs a phone model name with a collection value, both read by Gson from same-named JSON keys,
 * and makes the pair Parcelable by writing and reading the two strings in the same order.
 */
package com.galrovel.punjabiadda.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BrandsPhoneModel(
    @SerializedName("modelName")
    val modelName: String = "",
    @SerializedName("collection")
    val collection: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(modelName)
        parcel.writeString(collection)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BrandsPhoneModel> {
        override fun createFromParcel(parcel: Parcel): BrandsPhoneModel {
            // Arguments evaluate left to right, so modelName is read first, as it was written;
            // each !! relies on a non-null string having been written.
            return BrandsPhoneModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BrandsPhoneModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandsPhoneModel> = Creator()
    }
}
