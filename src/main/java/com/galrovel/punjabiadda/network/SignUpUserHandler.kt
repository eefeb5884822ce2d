/*
 * Handles the result of a customerCreate mutation. Success depends on whether a customer object
 * came back, not on the error lists; otherwise customerUserErrors, then top-level GraphQL errors,
 * supply the failure message.
 */
package com.galrovel.punjabiadda.network

import android.content.Context
import com.galrovel.punjabiadda.R
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

internal class SignUpUserHandler constructor(
    private val apiResponse: NetworkCall.ApiResponse, private val context: Context
) : (GraphCallResult<Storefront.Mutation>) -> Unit {
    override fun invoke(it: GraphCallResult<Storefront.Mutation>) {
        when (it) {
            is GraphCallResult.Success -> {
                if (it.response.data?.customerCreate?.customer != null) {
                    apiResponse.onSuccess(it.response.data!!.customerCreate!!)
                } else {
                    // For example, a payload whose customer is null and whose customerUserErrors
                    // list is non-null reports that list's first message, and a missing payload
                    // falls back to the first top-level error.
                    if (it.response.data?.customerCreate?.customerUserErrors != null) {
                        apiResponse.onFailure(it.response.data?.customerCreate?.customerUserErrors!![0].message)
                    } else {
                        apiResponse.onFailure(it.response.errors[0].message())
                    }
                }
            }
            is GraphCallResult.Failure -> {
                apiResponse.onFailure(context.getString(R.string.unableToMakeRequest))
            }
        }
    }
}
