/*
 * Passes the whole QueryRoot of an article-details query to onSuccess when the response has no
 * GraphQL errors, which leaves field extraction to the receiver; otherwise onFailure gets the
 * first error's message or a generic string.
 */
package com.galrovel.punjabiadda.network

import android.content.Context
import com.galrovel.punjabiadda.R
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

internal class GetArticleDetailsHandler constructor(
    private val apiResponse: NetworkCall.ApiResponse, private val context: Context
) : (GraphCallResult<Storefront.QueryRoot>) -> Unit {
    override fun invoke(it: GraphCallResult<Storefront.QueryRoot>) {
        when (it) {
            is GraphCallResult.Success -> {
                // GraphQL errors carried in a successful response report the first one's message.
                if (it.response.errors.isEmpty())
                    apiResponse.onSuccess(it.response.data as Storefront.QueryRoot)
                else
                    apiResponse.onFailure(it.response.errors[0].message())
            }
            is GraphCallResult.Failure -> {
                // A Failure result has no GraphQL error message to show, so a localized fallback
                // is used.
                apiResponse.onFailure(context.getString(R.string.unableToMakeRequest))
            }
        }
    }
}
