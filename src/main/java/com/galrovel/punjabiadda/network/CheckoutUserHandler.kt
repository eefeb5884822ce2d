/*
 * Routes the result of a cart-creation mutation to the ApiResponse: the cartCreate payload goes to
 * onSuccess when the response has no GraphQL errors, and the first error's message, or a generic
 * string on transport failure, goes to onFailure.
 */
package com.galrovel.punjabiadda.network

import android.content.Context
import com.galrovel.punjabiadda.R
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

internal class CheckoutUserHandler constructor(
    private val apiResponse: NetworkCall.ApiResponse, private val context: Context
) : (GraphCallResult<Storefront.Mutation>) -> Unit {
    override fun invoke(it: GraphCallResult<Storefront.Mutation>) {
        when (it) {
            is GraphCallResult.Success -> {
                // Only top-level GraphQL errors are checked here, and the payload is passed on as
                // it is.
                if (it.response.errors.isEmpty()) {
                    apiResponse.onSuccess((it.response.data?.cartCreate!!))
                } else
                    apiResponse.onFailure(it.response.errors[0].message())
            }
            is GraphCallResult.Failure -> {
                apiResponse.onFailure(context.getString(R.string.unableToMakeRequest))
            }
        }
    }
}
