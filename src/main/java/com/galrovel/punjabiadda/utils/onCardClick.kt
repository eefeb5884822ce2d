/*
 * Card callbacks: one opens a Storefront product, the other views everything under an ID.
 */
package com.galrovel.punjabiadda.utils

import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

interface onCardClick {

    fun onCardViewProduct(productdata : Storefront.Product)
    fun onCardViewAllClick(id: ID)

}
