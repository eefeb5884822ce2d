/*
 * Describes one Gson-mapped home page section: a heading, tag and type, a list of DataItem
 * entries, and optional text and background styling. Parcelize generates Parcelable code so a
 * section can be passed between Android components.
 */
package com.galrovel.punjabiadda.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so an instance can be built with no arguments; styling values
 * stay null when not given.
 */
@Parcelize
data class HomeData(
    @SerializedName("dataItems")
    val dataItems: List<DataItem> = ArrayList(),
    @SerializedName("heading")
    val heading: String = "",
    @SerializedName("tag")
    val tag: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("text_alignment")
    val text_alignment: Int? = null,
    @SerializedName("text_color")
    val text_color: String? = null,
    @SerializedName("text_font_size")
    val text_font_size: Int? = null,
    @SerializedName("text_font_weight")
    val text_font_weight: String? = null,
    @SerializedName("background_color")
    val background_color: String? = null
) : Parcelable
