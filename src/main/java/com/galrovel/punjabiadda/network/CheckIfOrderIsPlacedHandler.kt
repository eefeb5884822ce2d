/*
 * Turns the result of a node query into an ApiResponse callback: with no GraphQL errors the
 * returned node is cast to a Cart and passed to onSuccess, otherwise onFailure gets the first
 * error's message.
 */
package com.galrovel.punjabiadda.network

import android.content.Context
import com.galrovel.punjabiadda.R
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

internal class CheckIfOrderIsPlacedHandler constructor(
    private val apiResponse: NetworkCall.ApiResponse, private val app: Context
) : (GraphCallResult<Storefront.QueryRoot>) -> Unit {
    override fun invoke(it: GraphCallResult<Storefront.QueryRoot>) {
        when (it) {
            is GraphCallResult.Success -> {
                if (it.response.errors.isEmpty())
                    apiResponse.onSuccess((it.response.data)?.node as Storefront.Cart)
                else
                    apiResponse.onFailure(it.response.errors[0].message())
            }
            is GraphCallResult.Failure -> {
                // A transport failure carries no server message, so the localized
                // unableToMakeRequest string is reported instead.
                apiResponse.onFailure(app.getString(R.string.unableToMakeRequest))
            }
        }
    }
}
