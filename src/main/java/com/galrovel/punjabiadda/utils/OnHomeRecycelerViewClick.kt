/*
 * Callbacks from home lists, each carrying a product tag and a type string.
 */
package com.galrovel.punjabiadda.utils

interface OnHomeRecycelerViewClick {

    fun onViewAllClick(productTag: String, type: String)
    fun onViewProduct(productTag: String, type: String)

}
