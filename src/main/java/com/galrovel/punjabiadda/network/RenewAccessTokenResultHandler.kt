package com.galrovel.punjabiadda.network

import android.content.Context
import com.galrovel.punjabiadda.R
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

/**
 * Turns a token renewal result into ApiResponse callbacks, passing on only the first user error's
 * message, or the request-failure string when there is none.
 */
internal class RenewAccessTokenResultHandler(
    private val apiResponse: NetworkCall.ApiResponse,
    private val context: Context
) : (GraphCallResult<Storefront.Mutation>) -> Unit {

    override fun invoke(result: GraphCallResult<Storefront.Mutation>) {
        if (result is GraphCallResult.Success) {
            if (result.response.data?.customerAccessTokenRenew?.customerAccessToken != null) {
                apiResponse.onSuccess(result.response.data?.customerAccessTokenRenew!!)
            } else if (result.response.data?.customerAccessTokenRenew?.userErrors.orEmpty().isNotEmpty()) {
                apiResponse.onFailure(result.response.data?.customerAccessTokenRenew!!.userErrors[0].message)
            } else {
                apiResponse.onFailure(context.getString(R.string.unableToMakeRequest))
            }
        } else {
            apiResponse.onFailure(context.getString(R.string.unableToMakeRequest))
        }
    }
}
