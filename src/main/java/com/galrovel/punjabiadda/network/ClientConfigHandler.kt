/*
 * Points the GraphClient config at the supplied OkHttpClient, then calls build with the default
 * locale's display name.
 */
package com.galrovel.punjabiadda.network

import com.shopify.buy3.GraphClient
import java.util.Locale
import okhttp3.OkHttpClient

class ClientConfigHandler(private val okHttpClient: OkHttpClient) : Function1<GraphClient.Config, Unit> {

    override fun invoke(config: GraphClient.Config) {
        config.httpClient = okHttpClient
        config.build(Locale.getDefault().displayName)
    }

}
