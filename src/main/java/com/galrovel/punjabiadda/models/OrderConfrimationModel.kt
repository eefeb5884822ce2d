/*
 * Holds a variant type with its detail text as two mutable strings.
 */
package com.galrovel.punjabiadda.models

data class OrderConfrimationModel(
    var variantType:String,
    var variantDetail:String,
)
