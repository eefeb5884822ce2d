/*
 * Holds one cart line for a product variant, with a mutable quantity, a spare integer counter and
 * a running total.
 */
package com.galrovel.punjabiadda.models

class CartModel (
    var varientID: String,
    var ImageSrc: String,
    var productName: String,
    var amount: Double,
    var varientType: String,
    var totalQuantity: Int,
    var type:String,
) {
    var autoVal: Int = 0
    var totalAmount: Double

    override fun toString(): String {
        // Joins the fields with spaces; productName and varientType are left out.
        return " ${varientID} "+" ${ImageSrc} "+" ${amount} "+" ${totalQuantity}"+" ${totalAmount}"+" ${type}"
    }

    init {

        // Starts at amount alone, not amount times totalQuantity.
        totalAmount = amount
    }
}
