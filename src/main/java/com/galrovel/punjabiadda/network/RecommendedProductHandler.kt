/*
 * Forwards a Storefront query result to an ApiResponse callback. An error-free response delivers
 * the entire QueryRoot, leaving extraction of the recommended products to the caller.
 */
package com.galrovel.punjabiadda.network

import android.content.Context
import com.galrovel.punjabiadda.R
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

class RecommendedProductHandler(private val apiResponse: NetworkCall.ApiResponse, private val context: Context) : Function1<GraphCallResult<Storefront.QueryRoot>, Unit> {
    override fun invoke(result: GraphCallResult<Storefront.QueryRoot>) {
        when (result) {
            is GraphCallResult.Success -> {
                // Only the first GraphQL error's message reaches onFailure. A Failure result,
                // where no response was received, reports the localized request-failure string.
                if (result.response.errors.isEmpty())
                    apiResponse.onSuccess(result.response.data as Storefront.QueryRoot)
                else
                    apiResponse.onFailure(result.response.errors[0].message())
            }
            is GraphCallResult.Failure -> {
                apiResponse.onFailure(context.getString(R.string.unableToMakeRequest))
            }
        }
    }
}
