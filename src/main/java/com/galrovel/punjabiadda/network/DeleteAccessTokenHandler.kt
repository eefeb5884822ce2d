/*
 * Routes the result of a customer access-token delete mutation to the ApiResponse. Unlike the cart
 * handlers, it decides on the mutation payload rather than on top-level errors: a payload with an
 * empty userErrors list succeeds, and one with userErrors fails with the first message.
 */
package com.galrovel.punjabiadda.network

import android.content.Context
import com.galrovel.punjabiadda.R
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

internal class DeleteAccessTokenHandler constructor(
    private val apiResponse: NetworkCall.ApiResponse, private val context: Context
) : (GraphCallResult<Storefront.Mutation>) -> Unit {
    override fun invoke(it: GraphCallResult<Storefront.Mutation>) {
        when (it) {
            is GraphCallResult.Success -> {
                if(it.response.data?.customerAccessTokenDelete != null) {
                    if (it.response.data?.customerAccessTokenDelete!!.userErrors.isEmpty()) {
                        apiResponse.onSuccess(it.response.data!!.customerAccessTokenDelete!!)
                    } else {
                        apiResponse.onFailure(it.response.data?.customerAccessTokenDelete?.userErrors!![0].message)
                    }
                } else {
                    // With no payload, failure is reported only when GraphQL errors exist, and the
                    // message is the mutation field name, not the server's text.
                    if(it.response.errors.isNotEmpty()){
                        val errorString = "customerAccessTokenDelete"
                        apiResponse.onFailure(errorString)
                    }
                }
            }
            is GraphCallResult.Failure -> {
                apiResponse.onFailure(context.getString(R.string.unableToMakeRequest))
            }
        }
    }
}
