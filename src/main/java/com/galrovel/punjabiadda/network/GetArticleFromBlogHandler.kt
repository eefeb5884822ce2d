package com.galrovel.punjabiadda.network

import android.content.Context
import com.galrovel.punjabiadda.R
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

/**
 * Callback for a blog-articles query. The full QueryRoot is passed on; a response with GraphQL
 * errors reports the first one's message.
 */
internal class GetArticleFromBlogHandler (
    private val apiResponse: NetworkCall.ApiResponse, private val context: Context
) : (GraphCallResult<Storefront.QueryRoot>) -> Unit {
    override fun invoke(it: GraphCallResult<Storefront.QueryRoot>) {
        when (it) {
            is GraphCallResult.Success -> {
                if (it.response.errors.isEmpty())
                    apiResponse.onSuccess(it.response.data!!)
                else
                    apiResponse.onFailure(it.response.errors[0].message())
            }
            is GraphCallResult.Failure -> {
                // Transport failures get a fixed localized message.
                apiResponse.onFailure(context.getString(R.string.unableToMakeRequest))
            }
        }
    }
}
