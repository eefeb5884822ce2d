/*
 * Wraps the single Home object read from the "home" JSON key, made Parcelable through Parcelize.
 */
package com.galrovel.punjabiadda.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomePageData(
    @SerializedName("home")
    val home: Home
) : Parcelable
