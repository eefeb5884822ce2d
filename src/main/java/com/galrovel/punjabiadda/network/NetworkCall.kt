/*
 * Builds Shopify Storefront GraphQL queries and mutations for the catalogue, blog, policy,
 * customer and cart screens and sends them through a single shared GraphClient. Each public method
 * composes its selection from small private field builders, so views that show the same thing,
 * such as product cards, request identical fields. Calls are asynchronous: a method returns right
 * after enqueue, and the result arrives later in a handler built around the caller's ApiResponse.
 * Paged lists take a cursor, null for the first page, and select each edge's cursor plus
 * hasNextPage so that a later call can continue.
 */
package com.galrovel.punjabiadda.network

import android.content.Context
import com.galrovel.punjabiadda.models.CartModel
import com.galrovel.punjabiadda.utils.Prefmanager
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import java.io.Serializable
import okhttp3.OkHttpClient

/**
 * The app's Storefront client. Each call asks for the fields its caller reads and hands the result
 * to the matching handler in this package, which decides between onSuccess and onFailure.
 */
object NetworkCall {

    /** The shop the app sells from and its Storefront access token. */
    private const val SHOP_DOMAIN = "shop.local"
    private const val STOREFRONT_ACCESS_TOKEN = "local-storefront-token"

    /** Page size of the blog and article lists. */
    private const val PAGE_SIZE = 30

    /**
     * Cached client, null until the first getClient call, then shared by every request in the
     * process.
     */
    private var client: GraphClient? = null

    interface ApiResponse {
        fun onSuccess(response: Any)
        fun onFailure(response: Any)
    }

    /**
     * The one GraphClient, built on first use.
     */
    @Synchronized
    fun getClient(context: Context): GraphClient {
        // @Synchronized ensures concurrent first calls build only one client; the client is built
        // from the first caller's context, and later calls' contexts are not used.
        return client ?: GraphClient.build(
            context, SHOP_DOMAIN, STOREFRONT_ACCESS_TOKEN, ClientConfigHandler(OkHttpClient.Builder().build())
        ).also { client = it }
    }

    private fun query(context: Context, handler: (GraphCallResult<Storefront.QueryRoot>) -> Unit, definition: Storefront.SelectionDefinition) {
        // enqueue returns at once; handler receives the GraphCallResult, success or failure, when
        // the call completes.
        getClient(context).queryGraph(Storefront.query(definition)).enqueue(handler)
    }

    private fun mutate(context: Context, handler: (GraphCallResult<Storefront.Mutation>) -> Unit, definition: Storefront.SelectionDefinition) {
        // Same as query but on the mutation root, which every customer and cart change here goes
        // through.
        getClient(context).mutateGraph(Storefront.mutation(definition)).enqueue(handler)
    }

    private fun money(money: Storefront.Selection) {
        // Selects a MoneyV2's amount and currency code, shared by prices, compare-at prices and
        // order totals.
        money.amount().currencyCode()
    }

    private fun images(product: Storefront.Selection, count: Int) {
        // Asks for the first count images, each with id and url; a product with fewer images
        // returns fewer edges.
        product.images({ it.first(count) }) { images -> images.edges { edges -> edges.node { it.id().url() } } }
    }

    /**
     * What a product card shows: title, availability, the first variant's prices and the first
     * [imageCount] images.
     */
    private fun cardFields(product: Storefront.Selection, imageCount: Int = 1) {
        // Only the first variant is fetched, so a card's price and compare-at price are that
        // variant's; for example, if size S is listed before M, the card shows S's prices.
        product.id().title().productType().availableForSale()
            .variants({ it.first(1) }) { variants ->
                variants.edges { edges -> edges.node { it.price(::money).compareAtPrice(::money) } }
            }
        images(product, imageCount)
    }

    /**
     * What the product page shows: every variant with its image, the options to pick them by,
     * [imageCount] images and the share URL.
     */
    private fun pageFields(product: Storefront.Selection, imageCount: Int) {
        product.id().handle().title().descriptionHtml().productType().availableForSale().onlineStoreUrl()
            .options { it.name().values() }
            .variants({ it.first(100) }) { variants ->
                variants.edges { edges ->
                    edges.node { it.id().title().price(::money).compareAtPrice(::money).image { image -> image.id().url() } }
                }
            }
        images(product, imageCount)
    }

    /** A page of product cards with the cursors and hasNextPage that paging reads. */
    private fun productPage(products: Storefront.Selection) {
        // Each edge carries its cursor, which a later call passes as after to continue past that
        // product.
        products.pageInfo { it.hasNextPage() }.edges { edges -> edges.cursor().node(::cardFields) }
    }

    /**
     * A null cursor asks for the first limit products; a cursor continues after that edge.
     */
    private fun collectionPage(collection: Storefront.Selection, limit: Int, cursor: String?) {
        collection.id().handle().title()
            .products({ it.first(limit).after(cursor) }, ::productPage)
    }

    fun getProductByCollectionHandle(context: Context, apiResponse: ApiResponse, handle: String, limit: Int, cursor: String?) {
        query(context, CollectionByHandleHandler(apiResponse, context)) { root ->
            root.collection({ it.handle(handle) }) { collectionPage(it, limit, cursor) }
        }
    }

    fun getProductByCollectionId(context: Context, apiResponse: ApiResponse, id: ID, limit: Int, cursor: String?) {
        // Uses the same selection and handler as the handle lookup, so both produce the same
        // result shape.
        query(context, CollectionByHandleHandler(apiResponse, context)) { root ->
            root.collection({ it.id(id) }) { collectionPage(it, limit, cursor) }
        }
    }

    /**
     * [limit] is the number of images asked for each product.
     */
    fun getProductByHandle(context: Context, apiResponse: ApiResponse, handle: String, limit: Int) {
        query(context, ProductByHandleHandler(apiResponse, context)) { root ->
            root.product({ it.handle(handle) }) { pageFields(it, limit) }
        }
    }

    /**
     * Asks for the product and its recommendations together; ProductViewModel reads both.
     */
    fun getProductByID(context: Context, apiResponse: ApiResponse, id: Serializable, limit: Int) {
        // id is cast to ID when the query is built, so any other Serializable throws
        // ClassCastException. limit also caps each recommended product's images.
        query(context, ProductByIdHandler(apiResponse, context)) { root ->
            root.node(id as ID) { node -> node.onProduct { pageFields(it, limit) } }
                .productRecommendations(id) { cardFields(it, limit) }
        }
    }

    fun getProductRecommendedByID(context: Context, apiResponse: ApiResponse, id: Serializable, limit: Int) {
        // Fetches recommendations alone, as cards with limit images each; the same cast of id to
        // ID applies.
        query(context, RecommendedProductHandler(apiResponse, context)) { root ->
            root.productRecommendations(id as ID) { cardFields(it, limit) }
        }
    }

    /**
     * Products whose title contains [search].
     */
    fun getSearchedProductByHandle(context: Context, apiResponse: ApiResponse, search: String, limit: Int, cursor: String?) {
        // search is sent as the Storefront products query string, and paging works as in the
        // collection calls.
        query(context, SearchedProductHandler(apiResponse, context)) { root ->
            root.products({ it.first(limit).after(cursor).query(search) }, ::productPage)
        }
    }

    fun getBlogNameList(context: Context, apiResponse: ApiResponse, cursor: String?) {
        // Fetches pages of PAGE_SIZE blogs, each with id, handle and title, plus the cursors and
        // hasNextPage needed for the next page.
        query(context, BlogNameListHandler(apiResponse, context)) { root ->
            root.blogs({ it.first(PAGE_SIZE).after(cursor) }) { blogs ->
                blogs.pageInfo { it.hasNextPage() }.edges { edges -> edges.cursor().node { it.id().handle().title() } }
            }
        }
    }

    fun getArticleFromBlog(context: Context, handle: String?, cursor: String?, apiResponse: ApiResponse) {
        // Fetches articles of the blog with this handle, PAGE_SIZE at a time, each with id,
        // handle, title, excerpt, publish time and image url.
        query(context, GetArticleFromBlogHandler(apiResponse, context)) { root ->
            root.blog({ it.handle(handle) }) { blog ->
                blog.articles({ it.first(PAGE_SIZE).after(cursor) }) { articles ->
                    articles.pageInfo { it.hasNextPage() }.edges { edges ->
                        edges.cursor().node { article ->
                            article.id().handle().title().excerpt().publishedAt().image { it.url() }
                        }
                    }
                }
            }
        }
    }

    fun getArticleDetails(context: Context, blogHandle: String?, articleHandle: String?, apiResponse: ApiResponse) {
        // Fetches one article, found by its handle within the blog found by blogHandle:
        // contentHtml is the full body and onlineStoreUrl is its web address.
        query(context, GetArticleDetailsHandler(apiResponse, context)) { root ->
            root.blog({ it.handle(blogHandle) }) { blog ->
                blog.articleByHandle(articleHandle) { it.title().contentHtml().onlineStoreUrl() }
            }
        }
    }

    private fun policy(policy: Storefront.Selection) {
        // Each shop policy is read as title and body; the three policy calls differ only in which
        // field of shop they select.
        policy.title().body()
    }

    fun getTermsPolicy(context: Context, apiResponse: ApiResponse) {
        query(context, TermsPolicyHandler(apiResponse, context)) { root -> root.shop { it.termsOfService(::policy) } }
    }

    fun getPrivacyPolicy(context: Context, apiResponse: ApiResponse) {
        query(context, PrivacyPolicyHandler(apiResponse, context)) { root -> root.shop { it.privacyPolicy(::policy) } }
    }

    fun getRefundPolicy(context: Context, apiResponse: ApiResponse) {
        query(context, RefundPolicyHandler(apiResponse, context)) { root -> root.shop { it.refundPolicy(::policy) } }
    }

    private fun customerFields(customer: Storefront.Selection) {
        // Profile fields read back by the user-details, sign-up and update calls.
        customer.firstName().lastName().displayName().email().phone().acceptsMarketing()
    }

    private fun accessToken(token: Storefront.Selection) {
        // A customer token and its expiry time, returned by sign-in, update and renewal.
        token.accessToken().expiresAt()
    }

    private fun customerUserErrors(errors: Storefront.Selection) {
        // Errors come back as data with a code and message, so a call can succeed at the transport
        // level and still be refused.
        errors.code().message()
    }

    /**
     * The customer with their orders (up to 250, the Storefront maximum).
     */
    fun getUserDetails(context: Context, apiResponse: ApiResponse, token: String) {
        query(context, UserDetailsHandler(apiResponse, context)) { root ->
            root.customer(token) { customer ->
                customerFields(customer)
                customer.orders({ it.first(250) }) { orders ->
                    orders.edges { edges ->
                        edges.node { it.id().orderNumber().email().processedAt().totalPriceV2(::money).statusUrl() }
                    }
                }
            }
        }
    }

    fun loginCheck(context: Context, apiResponse: ApiResponse, email: String, password: String) {
        // Exchanges email and password for a customer access token; wrong credentials show up in
        // customerUserErrors rather than as a failed call.
        mutate(context, LoginCheckResultHandler(apiResponse, context)) { root ->
            root.customerAccessTokenCreate(Storefront.CustomerAccessTokenCreateInput(email, password)) { payload ->
                payload.customerAccessToken(::accessToken).customerUserErrors(::customerUserErrors)
            }
        }
    }

    fun SignUpUser(
        context: Context, apiResponse: ApiResponse, firstName: String, lastName: String, email: String,
        mobile: String, password: String, acceptsMarketing: Boolean
    ) {
        // The input constructor takes email and password as required fields; the setters add the
        // rest.
        val input = Storefront.CustomerCreateInput(email, password).setFirstName(firstName).setLastName(lastName)
            .setPhone(mobile).setAcceptsMarketing(acceptsMarketing)
        mutate(context, SignUpUserHandler(apiResponse, context)) { root ->
            root.customerCreate(input) { payload -> payload.customer(::customerFields).customerUserErrors(::customerUserErrors) }
        }
    }

    /**
     * Updates the signed-in customer, whose token is the stored one. A new password gives a new
     * token.
     */
    fun UpdateUserDetails(
        context: Context, apiResponse: ApiResponse, firstName: String, lastName: String, email: String,
        mobile: String, password: String, acceptsMarketing: Boolean
    ) {
        val input = Storefront.CustomerUpdateInput().setFirstName(firstName).setLastName(lastName).setEmail(email)
            .setPhone(mobile).setPassword(password).setAcceptsMarketing(acceptsMarketing)
        mutate(context, UpdateUserDetailsHandler(apiResponse, context)) { root ->
            root.customerUpdate(Prefmanager(context).token, input) { payload ->
                payload.customer(::customerFields).customerAccessToken(::accessToken).customerUserErrors(::customerUserErrors)
            }
        }
    }

    fun forgetPassword(context: Context, apiResponse: ApiResponse, email: String) {
        // Asks the store to start password recovery for this email; only customerUserErrors is
        // read back.
        mutate(context, ForgetPasswordHandler(apiResponse, context)) { root ->
            root.customerRecover(email) { it.customerUserErrors(::customerUserErrors) }
        }
    }

    fun renewAccessToken(context: Context, apiResponse: ApiResponse, token: String) {
        // Trades a token for a new one with its own expiry; errors here come from userErrors,
        // which carry only a message.
        mutate(context, RenewAccessTokenResultHandler(apiResponse, context)) { root ->
            root.customerAccessTokenRenew(token) { payload -> payload.customerAccessToken(::accessToken).userErrors { it.message() } }
        }
    }

    fun deleteAccessToken(context: Context, apiResponse: ApiResponse, token: String) {
        // Deletes the token on the server; deletedAccessToken returns the token that was removed.
        mutate(context, DeleteAccessTokenHandler(apiResponse, context)) { root ->
            root.customerAccessTokenDelete(token) { payload -> payload.deletedAccessToken().userErrors { it.message() } }
        }
    }

    private fun cartFields(cart: Storefront.Selection) {
        cart.id().checkoutUrl()
    }

    /**
     * Creates a cart of the given lines; its checkout URL opens the checkout.
     */
    fun checkoutUser(context: Context, apiResponse: ApiResponse, cartList: List<CartModel>) {
        // Each CartModel becomes one line of variant id and quantity; for example, two models with
        // quantities 1 and 3 give two lines. An empty list gives a cart with no lines.
        val lines = cartList.map { Storefront.CartLineInput(ID(it.varientID)).setQuantity(it.totalQuantity) }
        mutate(context, CheckoutUserHandler(apiResponse, context)) { root ->
            root.cartCreate(Storefront.CartInput().setLines(lines)) { it.cart(::cartFields) }
        }
    }

    /**
     * Ties the cart to the signed-in customer.
     */
    fun createAssociateID(context: Context, apiResponse: ApiResponse, checkoutID: ID?, token: String?) {
        mutate(context, CreateAssociateIdHandler(apiResponse, context)) { root ->
            root.cartBuyerIdentityUpdate(checkoutID, Storefront.CartBuyerIdentityInput().setCustomerAccessToken(token)) {
                it.cart(::cartFields)
            }
        }
    }

    /**
     * Reads the cart again; CartFragment takes a set updatedAt as the placed order.
     */
    fun checkIfOrderIsPlaced(context: Context, apiResponse: ApiResponse, checkoutID: ID) {
        query(context, CheckIfOrderIsPlacedHandler(apiResponse, context)) { root ->
            root.node(checkoutID) { node -> node.onCart { cartFields(it); it.updatedAt() } }
        }
    }
}
