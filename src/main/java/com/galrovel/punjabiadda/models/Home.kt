/*
 * Aggregates the home screen data: a list of banners, one footer and a list of home data sections.
 * writeToParcel flattens them as a banner count followed by each banner, then the footer, then a
 * section count followed by each section; Creator reads in exactly that order, using each count to
 * know how many items to rebuild.
 */
package com.galrovel.punjabiadda.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class Home(
    @SerializedName("banner")
    val banner: List<Banner>,
    @SerializedName("footer")
    val footer: Footer,
    @SerializedName("homeData")
    val homeData: List<HomeData>
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(banner.size)
            for (banner1 in banner) {
                // Each Banner must write exactly what Banner.CREATOR later reads, or the footer
                // read that follows starts at the wrong position.
                banner1.writeToParcel(parcel, flags)
            }
            footer.writeToParcel(parcel, flags)
            writeInt(homeData.size)
            for (homeData1 in homeData) {
                homeData1.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Home> {
        override fun createFromParcel(parcel: Parcel): Home {
            // With a count of 2, two Banner reads happen before the footer; a count of 0 leaves
            // the list empty.
            val size1 = parcel.readInt()
            val banners = ArrayList<Banner>(size1)
            for (i in 0 until size1) {
                banners.add(Banner.CREATOR.createFromParcel(parcel))
            }
            val footer = Footer.CREATOR.createFromParcel(parcel)
            val size2 = parcel.readInt()
            val homeData = ArrayList<HomeData>(size2)
            for (i in 0 until size2) {
                // parcelableCreator finds HomeData's CREATOR from its type instead of naming it
                // directly.
                homeData.add(parcelableCreator<HomeData>().createFromParcel(parcel))
            }
            return Home(banners, footer, homeData)
        }

        override fun newArray(size: Int): Array<Home?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Home> = Creator()
    }
}
