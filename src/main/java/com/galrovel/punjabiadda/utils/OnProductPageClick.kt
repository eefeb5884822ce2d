/*
 * Callback reporting an option's position and a variant's position within it.
 */
package com.galrovel.punjabiadda.utils

interface OnProductPageClick {
    fun onVarientClick(optionPosition: Int,variantPosition: Int)
}
