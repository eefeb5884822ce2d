/*
 * Routes the result of a cart buyer-identity update to the ApiResponse: the
 * cartBuyerIdentityUpdate payload goes to onSuccess when the response has no GraphQL errors,
 * otherwise onFailure receives the first error's message.
 */
package com.galrovel.punjabiadda.network

import android.content.Context
import com.galrovel.punjabiadda.R
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

internal class CreateAssociateIdHandler constructor(
    private val apiResponse: NetworkCall.ApiResponse, private val app: Context
) : (GraphCallResult<Storefront.Mutation>) -> Unit {
    override fun invoke(it: GraphCallResult<Storefront.Mutation>) {
        when (it) {
            is GraphCallResult.Success -> {
                if (it.response.errors.isEmpty()) {
                    apiResponse.onSuccess((it.response.data?.cartBuyerIdentityUpdate!!))
                } else
                    apiResponse.onFailure(it.response.errors[0].message())
            }
            is GraphCallResult.Failure -> {
                // On a network-level failure, report the localized unableToMakeRequest string.
                apiResponse.onFailure(app.getString(R.string.unableToMakeRequest))
            }
        }
    }
}
