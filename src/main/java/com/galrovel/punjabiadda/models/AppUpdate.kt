/*
 * Carries app update settings that Gson fills from the JSON keys named in SerializedName, and lets
 * Android pass them between components as a Parcelable. writeToParcel flattens the six values and
 * Creator.createFromParcel rebuilds them, so both must keep the same order and types, because a
 * Parcel stores no field names.
 */
package com.galrovel.punjabiadda.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppUpdate(
    @SerializedName("android_dialog")
    var android_dialog: Boolean = false,
    @SerializedName("current_android_version")
    var current_android_version: Double = 0.0,
    @SerializedName("current_ios_version")
    var current_ios_version: Double = 0.0,
    @SerializedName("ios_dialog")
    var ios_dialog: Boolean = false,
    @SerializedName("min_android")
    var min_android: Double = 0.0,
    @SerializedName("min_ios")
    var min_ios: Double = 0.0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as an Int, 1 for true and 0 for false; createFromParcel treats any
        // nonzero Int as true.
        parcel.writeInt(if (android_dialog) 1 else 0)
        parcel.writeDouble(current_android_version)
        parcel.writeDouble(current_ios_version)
        parcel.writeInt(if (ios_dialog) 1 else 0)
        parcel.writeDouble(min_android)
        parcel.writeDouble(min_ios)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AppUpdate> {
        override fun createFromParcel(parcel: Parcel): AppUpdate {
            return AppUpdate(
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<AppUpdate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, the form the Android framework looks for
         * when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AppUpdate> = Creator()
    }
}
