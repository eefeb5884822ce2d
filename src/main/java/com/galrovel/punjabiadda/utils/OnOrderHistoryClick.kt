/*
 * Callback that passes a Shopify Storefront order to whoever shows its details.
 */
package com.galrovel.punjabiadda.utils

import com.shopify.buy3.Storefront

interface  OnOrderHistoryClick {
    fun VieworderDetails(order: Storefront.Order)
}
