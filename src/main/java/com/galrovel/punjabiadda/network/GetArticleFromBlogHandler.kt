package com.galrovel.punjabiadda.network

import android.content.Context
import com.galrovel.punjabiadda.R
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

/**
 * Callback for a blog-articles query. The full QueryRoot is passed on without checking response
 * errors.
 */
internal class GetArticleFromBlogHandler (
    private val apiResponse: NetworkCall.ApiResponse, private val context: Context
) : (GraphCallResult<Storefront.QueryRoot>) -> Unit {
    override fun invoke(it: GraphCallResult<Storefront.QueryRoot>) {
        when (it) {
            is GraphCallResult.Success -> {
                apiResponse.onSuccess(it.response.data!!)
            }
            is GraphCallResult.Failure -> {
                // Transport failures get a fixed localized message.
                apiResponse.onFailure(context.getString(R.string.unableToMakeRequest))
            }
        }
    }
}
