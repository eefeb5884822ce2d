package com.galrovel.punjabiadda.network

import android.content.Context
import com.galrovel.punjabiadda.R
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

/**
 * Turns a customer access token creation result into one ApiResponse callback, using the payload
 * on success and a string resource on request failure.
 */
internal class LoginCheckResultHandler(
    private val apiResponse: NetworkCall.ApiResponse,
    private val context: Context
) : (GraphCallResult<Storefront.Mutation>) -> Unit {

    override fun invoke(result: GraphCallResult<Storefront.Mutation>) {
        if (result is GraphCallResult.Success) {
            // A missing token counts as failure, but the whole payload still goes to the caller;
            // with no payload, the first GraphQL error's message goes instead.
            if (result.response.data?.customerAccessTokenCreate?.customerAccessToken == null) {
                apiResponse.onFailure(result.response.data?.customerAccessTokenCreate ?: result.response.errors[0].message())
            } else {
                apiResponse.onSuccess(result.response.data?.customerAccessTokenCreate as Storefront.CustomerAccessTokenCreatePayload)
            }
        } else {
            apiResponse.onFailure(context.getString(R.string.unableToMakeRequest))
        }
    }
}
