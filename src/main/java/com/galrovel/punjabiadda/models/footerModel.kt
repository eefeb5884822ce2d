/*
 * Gson-mapped footer entry carrying a heading, subheading, summary, image URL, tag and type as
 * strings.
 */
package com.galrovel.punjabiadda.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so an instance can be built with no arguments.
 */
data class footerModel(
    @SerializedName("heading")
    val heading: String = "",
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @SerializedName("subheading")
    val subheading: String = "",
    @SerializedName("summary")
    val summary: String = "",
    @SerializedName("tag")
    val tag: String = "",
    @SerializedName("type")
    val type: String = ""
)
