/*
 * Listener pair for adding a CartModel to the cart or removing it.
 */
package com.galrovel.punjabiadda.utils

import com.galrovel.punjabiadda.models.CartModel

public interface CartManager {
    fun onAddToCartClick(cartModel: CartModel)
    fun onRemoveFromClick(cartModel: CartModel)
}
