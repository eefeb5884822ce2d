/*
 * Passes the customer from a Storefront query result to an ApiResponse callback, or reports
 * failure using the localized request-failure string.
 */
package com.galrovel.punjabiadda.network

import android.content.Context
import com.galrovel.punjabiadda.R
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

class UserDetailsHandler(private val apiResponse: NetworkCall.ApiResponse, private val context: Context) : Function1<GraphCallResult<Storefront.QueryRoot>, Unit> {
    override fun invoke(result: GraphCallResult<Storefront.QueryRoot>) {
        when (result) {
            is GraphCallResult.Success -> {
                // GraphQL errors are not checked here; only whether a customer came back counts. A
                // response carrying errors but also a customer still succeeds, and a missing
                // customer gets the same string as a transport failure.
                if (result.response.data?.customer != null)
                    apiResponse.onSuccess(result.response.data?.customer!!)
                else {
                    apiResponse.onFailure(context.getString(R.string.unableToMakeRequest))
                }
            }
            is GraphCallResult.Failure -> {
                apiResponse.onFailure(context.getString(R.string.unableToMakeRequest))
            }
        }
    }
}
