/*
 * Callbacks for increase and decrease selections on a cart's CartModel.
 */
package com.galrovel.punjabiadda.utils

import com.galrovel.punjabiadda.models.CartModel

interface UpdateCartProduct {
    fun OnProductIncreaeSelect(cartModel: CartModel)
    fun OnProductDecreaseSelect(cartModel: CartModel)
}
