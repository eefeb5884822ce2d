// Stand-in for the shop SDK's GraphQL client (com.shopify.buy3: GraphClient, GraphCall,
// GraphCallResult, GraphResponse, GraphError), which no registry here serves. Calls go to the
// in-process shop (ShopStandIn) instead of the network and are answered on a background thread,
// as the real client answers on its HTTP thread.
package com.shopify.buy3

import android.content.Context
import com.shopify.graphql.support.Error
import java.util.concurrent.Executors
import okhttp3.OkHttpClient

class GraphClient private constructor(private val shopDomain: String, private val accessToken: String) {

    /** Client settings; the HTTP client is kept but the stand-in shop needs no network. */
    class Config {
        var httpClient: OkHttpClient? = null
        var locale: String? = null

        fun build(locale: String) {
            this.locale = locale
        }
    }

    fun queryGraph(query: Storefront.QueryRootQuery): GraphCall<Storefront.QueryRoot> =
        GraphCall { ShopStandIn.query(shopDomain, accessToken, query) }

    fun mutateGraph(mutation: Storefront.MutationQuery): GraphCall<Storefront.Mutation> =
        GraphCall { ShopStandIn.mutate(shopDomain, accessToken, mutation) }

    companion object {
        fun build(context: Context, shopDomain: String, accessToken: String, configure: (Config) -> Unit = {}): GraphClient {
            configure(Config())
            return GraphClient(shopDomain, accessToken)
        }
    }
}

class GraphCall<T> internal constructor(private val run: () -> GraphResponse<T>) {
    fun enqueue(callback: (GraphCallResult<T>) -> Unit): GraphCall<T> {
        worker.execute {
            val result = try {
                GraphCallResult.Success(run())
            } catch (e: GraphError) {
                GraphCallResult.Failure(e)
            }
            callback(result)
        }
        return this
    }

    private companion object {
        val worker = Executors.newSingleThreadExecutor { Thread(it, "graph-call").apply { isDaemon = true } }
    }
}

sealed class GraphCallResult<out T> {
    class Success<T>(val response: GraphResponse<T>) : GraphCallResult<T>()
    class Failure(val error: GraphError) : GraphCallResult<Nothing>()
}

class GraphResponse<T>(val data: T?, val errors: List<Error>) {
    val hasErrors: Boolean get() = errors.isNotEmpty()
}

open class GraphError(message: String) : Exception(message)
