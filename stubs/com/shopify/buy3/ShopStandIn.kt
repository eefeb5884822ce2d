// Stand-in for the remote Storefront shop behind GraphClient: an in-process shop that reads its
// catalogue, blogs, policies and customers from shop.json beside this file and answers each query
// from them, returning only the fields asked for. Mutations (accounts, access tokens, carts) change
// its state for the life of the process. Its checkout never takes payment, so no cart's order is
// ever placed here; only a test may mark one placed, from its own code.
package com.shopify.buy3

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.shopify.graphql.support.Error
import com.shopify.graphql.support.ID
import java.time.Duration
import java.time.Instant
import java.util.UUID

object ShopStandIn {
    private val TOKEN_LIFETIME = Duration.ofDays(30)

    private val data: JsonObject = ShopStandIn::class.java.getResourceAsStream("shop.json")!!
        .reader().use { JsonParser.parseReader(it).asJsonObject }
    private val products = data["products"].asJsonArray.map { it.asJsonObject }
    private val collections = data["collections"].asJsonArray.map { it.asJsonObject }
    private val blogs = data["blogs"].asJsonArray
    private val customers = data["customers"].asJsonArray.map { it.asJsonObject }.toMutableList()

    /** access token -> (customer, expiry) */
    private val tokens = mutableMapOf<String, Pair<JsonObject, Instant>>()
    private val carts = mutableMapOf<String, JsonObject>()

    /** Set by a test to a root field: the next call asking for it is answered as a throttled shop answers. */
    @Volatile var throttle: String? = null

    @Synchronized
    internal fun query(domain: String, accessToken: String, query: Storefront.QueryRootQuery): GraphResponse<Storefront.QueryRoot> {
        checkAccess(domain, accessToken)
        if (throttled(query)) return GraphResponse(null, listOf(Error("Throttled")))
        return GraphResponse(Storefront.QueryRoot(answer(query) { queryField(it) }), emptyList())
    }

    @Synchronized
    internal fun mutate(domain: String, accessToken: String, mutation: Storefront.MutationQuery): GraphResponse<Storefront.Mutation> {
        checkAccess(domain, accessToken)
        if (throttled(mutation)) return GraphResponse(null, listOf(Error("Throttled")))
        return GraphResponse(Storefront.Mutation(answer(mutation) { mutationField(it.name, it.args) }), emptyList())
    }

    /** A GraphQL error and no data, once. */
    private fun throttled(root: Storefront.Selection) = root.fields.any { it.name == throttle }.also { if (it) throttle = null }

    private fun checkAccess(domain: String, accessToken: String) {
        if (domain != data["domain"].asString) throw GraphError("Unknown shop $domain")
        if (accessToken != data["storefrontAccessToken"].asString) throw GraphError("401 Unauthorized")
    }

    private fun answer(root: Storefront.Selection, resolve: (Storefront.Field) -> JsonElement?): JsonObject =
        JsonObject().apply { root.fields.forEach { add(it.name, select(resolve(it), it)) } }

    // ---- queries ----

    private fun queryField(f: Storefront.Field): JsonElement? {
        val handle = f.args["handle"] as String?
        val id = f.args["id"]?.toString()
        return when (f.name) {
            "product" -> products.find { it["handle"].asString == handle || it["id"].asString == id }
            "node" -> products.find { it["id"].asString == id } ?: carts[id]
            "productRecommendations" -> recommendations(f.args["productId"].toString())
            "collection" -> collections.find { it["handle"].asString == handle || it["id"].asString == id }
                ?.let { c -> c.deepCopy().apply { add("products", productsOf(c)) } }
            "products" -> {
                // Matches the query as a plain case-insensitive substring of the title, unlike
                // Storefront's product search, which reads a search syntax over more fields.
                val text = (f.args["query"] as String? ?: "").lowercase()
                JsonArray().apply { products.filter { text in it["title"].asString.lowercase() }.forEach { add(it) } }
            }
            "blogs" -> blogs
            "blog" -> blogs.find { it.asJsonObject["handle"].asString == handle }
            "shop" -> data["shop"]
            "customer" -> customerOf(f.args["customerAccessToken"] as String?)?.let { publicView(it) }
            else -> null
        }
    }

    private fun productsOf(collection: JsonObject) = JsonArray().apply {
        collection["products"].asJsonArray.forEach { h -> add(products.first { it["handle"] == h }) }
    }

    /** Other products of the collections the product is in. */
    private fun recommendations(productId: String): JsonArray {
        val handle = products.find { it["id"].asString == productId }?.get("handle") ?: return JsonArray()
        return JsonArray().apply {
            collections.filter { handle in it["products"].asJsonArray }
                .flatMap { productsOf(it) }.filter { it.asJsonObject["handle"] != handle }.distinct().forEach { add(it) }
        }
    }

    /** Copies the fields asked for from the source value; a list asked for by edges is paged. */
    private fun select(source: JsonElement?, f: Storefront.Field): JsonElement {
        val sel = f.selection
        return when {
            source == null || source.isJsonNull -> JsonNull.INSTANCE
            sel == null -> source
            source.isJsonArray && sel.fields.any { it.name == "edges" || it.name == "pageInfo" } -> pick(page(source.asJsonArray, f.args), sel)
            source.isJsonArray -> JsonArray().apply { source.asJsonArray.forEach { add(pick(it.asJsonObject, sel)) } }
            else -> pick(source.asJsonObject, sel)
        }
    }

    private fun pick(source: JsonObject, sel: Storefront.Selection): JsonObject = JsonObject().apply {
        val type = source["__typename"]?.asString
        if (type != null) addProperty("__typename", type)
        // As the SDK's builders do, a Node's query always asks for its id (an Image is no Node).
        source["id"]?.takeIf { "Image/" !in it.asString }?.let { add("id", it) }
        for (f in sel.fields) {
            val isFragment = f.name.startsWith("on") && f.name[2].isUpperCase()
            when {
                isFragment && f.name == "on$type" -> pick(source, f.selection).entrySet().forEach { add(it.key, it.value) }
                isFragment -> {}
                f.name == "articleByHandle" -> add(f.name, select(source["articles"].asJsonArray.find {
                    it.asJsonObject["handle"].asString == f.args["handle"]
                }, f))
                else -> add(f.name, select(source[f.name], f))
            }
        }
    }

    /** One page of a list: `first` items after the `after` cursor; a cursor is the item's index. */
    private fun page(items: JsonArray, args: Map<String, Any?>): JsonObject {
        // Ignores sortKey, reverse and last, so items keep their shop.json order. Storefront sorts
        // a connection by those arguments.
        val start = (args["after"] as String?)?.toInt()?.plus(1) ?: 0
        // Without first, the rest of the list becomes one page; Storefront rejects a connection
        // asked for with neither first nor last. A cursor here is the item's index, whereas
        // Storefront cursors are opaque strings.
        val end = minOf(items.size(), start + (args["first"] as Int? ?: items.size()))
        val edges = JsonArray()
        for (i in start until end) edges.add(JsonObject().apply {
            addProperty("cursor", i.toString())
            add("node", items[i])
        })
        return JsonObject().apply {
            add("edges", edges)
            add("pageInfo", JsonObject().apply { addProperty("hasNextPage", end < items.size()) })
        }
    }

    // ---- mutations ----

    private fun mutationField(name: String, args: Map<String, Any?>): JsonObject? {
        val token = args["customerAccessToken"] as String?
        return when (name) {
            "customerAccessTokenCreate" -> {
                val customer = customers.find { it["email"].asString == args["email"] && it["password"].asString == args["password"] }
                if (customer == null) payload("customerUserErrors", "UNIDENTIFIED_CUSTOMER", "Unidentified customer")
                else payload("customerUserErrors").apply { add("customerAccessToken", issueToken(customer)) }
            }
            "customerAccessTokenRenew" -> {
                val customer = customerOf(token)
                if (customer == null) payload("userErrors", null, "Access token does not exist")
                else payload("userErrors").apply { add("customerAccessToken", issueToken(customer, token!!)) }
            }
            "customerAccessTokenDelete" ->
                if (tokens.remove(token) == null) payload("userErrors", null, "Access token does not exist")
                else payload("userErrors").apply { addProperty("deletedAccessToken", token) }
            "customerCreate" -> {
                val email = args["email"] as String
                if (customers.any { it["email"].asString == email }) payload("customerUserErrors", "TAKEN", "Email has already been taken")
                else {
                    val customer = JsonObject().apply {
                        addProperty("id", "gid://shopify/Customer/${customers.size + 1}")
                        add("orders", JsonArray())
                    }
                    update(customer, args)
                    customers.add(customer)
                    payload("customerUserErrors").apply { add("customer", publicView(customer)) }
                }
            }
            "customerUpdate" -> {
                val customer = customerOf(token)
                if (customer == null) payload("customerUserErrors", "TOKEN_INVALID", "Customer access token is invalid")
                else {
                    update(customer, args)
                    payload("customerUserErrors").apply {
                        add("customer", publicView(customer))
                        // a new password ends the customer's sessions and opens a new one
                        if (args["password"] != null) {
                            tokens.values.removeIf { it.first === customer }
                            add("customerAccessToken", issueToken(customer))
                        }
                    }
                }
            }
            "customerRecover" ->
                if (customers.any { it["email"].asString == args["email"] }) payload("customerUserErrors")
                else payload("customerUserErrors", "UNIDENTIFIED_CUSTOMER", "Could not find customer")
            "cartCreate" -> {
                val id = "gid://shopify/Cart/${UUID.randomUUID()}"
                carts[id] = JsonObject().apply {
                    addProperty("__typename", "Cart")
                    addProperty("id", id)
                    addProperty("checkoutUrl", "https://${data["domain"].asString}/cart/c/${id.substringAfterLast('/')}")
                    // Stores the lines exactly as the mutation's input serialises. A Storefront
                    // cart answers with lines holding merchandise and cost, which are absent here
                    // unless the input had them.
                    add("lines", Gson().toJsonTree(args["lines"]))
                }
                payload("userErrors").apply { add("cart", carts[id]) }
            }
            "cartBuyerIdentityUpdate" -> {
                val cart = carts[args["cartId"].toString()]
                val customer = customerOf(token)
                if (cart == null || customer == null) payload("userErrors", null, "The cart or the buyer does not exist")
                else {
                    cart.addProperty("buyerEmail", customer["email"].asString)
                    payload("userErrors").apply { add("cart", cart) }
                }
            }
            else -> null
        }
    }

    private fun payload(errorsKey: String, code: String? = null, message: String? = null) = JsonObject().apply {
        add(errorsKey, JsonArray().apply {
            if (message != null) add(JsonObject().apply {
                addProperty("code", code)
                addProperty("message", message)
            })
        })
    }

    private fun issueToken(customer: JsonObject, token: String = UUID.randomUUID().toString().replace("-", "")): JsonObject {
        val expiresAt = Instant.now().plus(TOKEN_LIFETIME)
        tokens[token] = customer to expiresAt
        return JsonObject().apply {
            addProperty("accessToken", token)
            addProperty("expiresAt", expiresAt.toString())
        }
    }

    private fun customerOf(token: String?): JsonObject? =
        tokens[token]?.takeIf { it.second.isAfter(Instant.now()) }?.first

    private fun update(customer: JsonObject, args: Map<String, Any?>) {
        for (key in listOf("email", "password", "firstName", "lastName", "phone", "acceptsMarketing")) {
            when (val v = args[key]) {
                is String -> customer.addProperty(key, v)
                is Boolean -> customer.addProperty(key, v)
            }
        }
        customer.addProperty("displayName", "${customer["firstName"]?.asString ?: ""} ${customer["lastName"]?.asString ?: ""}".trim())
    }

    /** The customer as the shop shows it: without the password. */
    private fun publicView(customer: JsonObject) = customer.deepCopy().apply { remove("password") }
}
