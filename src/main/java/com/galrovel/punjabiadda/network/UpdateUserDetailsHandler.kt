/*
 * Handles the result of a customerUpdate mutation. A returned customer object means success, and
 * the whole payload is passed on; otherwise the message comes from the first customerUserErrors
 * entry or, when there is no payload, from the first top-level GraphQL error.
 */
package com.galrovel.punjabiadda.network

import android.content.Context
import com.galrovel.punjabiadda.R
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

internal class UpdateUserDetailsHandler  constructor(
    private val apiResponse: NetworkCall.ApiResponse, private val context: Context
) : (GraphCallResult<Storefront.Mutation>) -> Unit {
    override fun invoke(it: GraphCallResult<Storefront.Mutation>) {
        when (it) {
            is GraphCallResult.Success -> {
                if (it.response.data?.customerUpdate?.customer != null) {
                    apiResponse.onSuccess(it.response.data!!.customerUpdate!!)
                } else {
                    if (it.response.data?.customerUpdate?.customerUserErrors != null) {
                        apiResponse.onFailure(it.response.data?.customerUpdate?.customerUserErrors!![0].message)
                    } else {
                        apiResponse.onFailure(it.response.errors[0].message())
                    }
                }
            }
            is GraphCallResult.Failure -> {
                // A transport-level failure gets the localized unableToMakeRequest string instead
                // of a server message.
                apiResponse.onFailure(context.getString(R.string.unableToMakeRequest))
            }
        }
    }
}
