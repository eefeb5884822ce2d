/*
 * Turns a Storefront query result into an ApiResponse callback, handing over only the collection
 * field rather than the whole QueryRoot.
 */
package com.galrovel.punjabiadda.network

import android.content.Context
import com.galrovel.punjabiadda.R
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

class CollectionByHandleHandler(private val apiResponse: NetworkCall.ApiResponse, private val context: Context) : Function1<GraphCallResult<Storefront.QueryRoot>, Unit> {

    override fun invoke(result: GraphCallResult<Storefront.QueryRoot>) {
        when (result) {
            is GraphCallResult.Success -> {
                // GraphQL errors and a null collection both report the same fixed English text.
                // Neither the server's message nor the localized string used for transport
                // failures is passed on.
                if (result.response.errors.isEmpty()) {
                    if (result.response.data?.collection != null)
                        apiResponse.onSuccess(result.response.data?.collection!!)
                    else
                        apiResponse.onFailure("Unable to fetch data")
                } else
                    apiResponse.onFailure("Unable to fetch data")
            }
            is GraphCallResult.Failure -> {
                apiResponse.onFailure(context.getString(R.string.unableToMakeRequest))
            }
        }
    }

}
