package com.galrovel.punjabiadda.network

import android.content.Context
import com.galrovel.punjabiadda.R
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

/**
 * Reports the shop's terms of service to the ApiResponse. The callback receives the policy object,
 * not the whole query root.
 */
class TermsPolicyHandler(private val apiResponse: NetworkCall.ApiResponse, private val context: Context) : Function1<GraphCallResult<Storefront.QueryRoot>, Unit> {

    override fun invoke(result: GraphCallResult<Storefront.QueryRoot>) {
        when (result) {
            is GraphCallResult.Success -> {
                // A shop with no terms of service set gets a fixed English message, not the
                // localized request-failure string; so does a response with no shop data.
                if (result.response.data?.shop?.termsOfService != null) {
                    apiResponse.onSuccess(result.response.data?.shop!!.termsOfService)
                } else {
                    apiResponse.onFailure("Unable to get terms and condition please try again")
                }
            }
            is GraphCallResult.Failure -> {
                // The request itself failed, so a generic localized message is sent.
                apiResponse.onFailure(context.getString(R.string.unableToMakeRequest))
            }
        }
    }

}
