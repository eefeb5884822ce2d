/*
 * Handles the result of a customerRecover mutation: if the payload is present, an empty
 * customerUserErrors list means success and the payload is passed on, otherwise the first user
 * error's message is reported.
 */
package com.galrovel.punjabiadda.network

import android.content.Context
import com.galrovel.punjabiadda.R
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

internal class ForgetPasswordHandler (
    private val apiResponse: NetworkCall.ApiResponse, private val context: Context) : (GraphCallResult<Storefront.Mutation>) -> Unit {
    override fun invoke(result: GraphCallResult<Storefront.Mutation>) {
        when (result) {
            is GraphCallResult.Success -> {
                if(result.response.data?.customerRecover != null) {
                    if (result.response.data?.customerRecover?.customerUserErrors!!.isEmpty()) {
                        apiResponse.onSuccess(result.response.data!!.customerRecover!!)
                    } else {
                        apiResponse.onFailure(result.response.data?.customerRecover?.customerUserErrors!![0].message)
                    }
                } else {
                    // Without a payload, the first top-level GraphQL error is reported, while
                    // transport failures get the generic string below.
                    if(result.response.errors.isNotEmpty())
                        apiResponse.onFailure(result.response.errors[0].message())
                }
            }
            is GraphCallResult.Failure -> {
                apiResponse.onFailure(context.getString(R.string.unableToMakeRequest))
            }
        }
    }
}
