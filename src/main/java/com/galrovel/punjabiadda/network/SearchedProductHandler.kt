/*
 * Hands a Storefront search result to an ApiResponse callback, passing only the products
 * connection on success rather than the whole QueryRoot.
 */
package com.galrovel.punjabiadda.network

import android.content.Context
import com.galrovel.punjabiadda.R
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

class SearchedProductHandler(private val apiResponse: NetworkCall.ApiResponse, private val context: Context) : Function1<GraphCallResult<Storefront.QueryRoot>, Unit> {

    override fun invoke(result: GraphCallResult<Storefront.QueryRoot>) {
        when (result) {
            is GraphCallResult.Success -> {
                // Every GraphQL error is reported, with messages joined by the default
                // comma-and-space separator; for example, errors "a" and "b" become "a, b".
                if (result.response.hasErrors) {
                    apiResponse.onFailure(result.response.errors.joinToString { it.message() })
                } else {
                    apiResponse.onSuccess(result.response.data?.products!!)
                }

            }
            is GraphCallResult.Failure -> {
                apiResponse.onFailure(context.getString(R.string.unableToMakeRequest))
            }
        }
    }
}
