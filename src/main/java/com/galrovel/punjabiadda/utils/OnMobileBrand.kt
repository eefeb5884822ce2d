/*
 * Single callback reporting the brand string that was picked.
 */
package com.galrovel.punjabiadda.utils

interface OnMobileBrand {
    fun onBrandsSelect(brand:String)
}
