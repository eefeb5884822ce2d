/*
 * Robolectric tests that start shop calls on the view models and check what reaches their
 * LiveData, against the in-process ShopStandIn catalogue. Each test builds its view models on the
 * test application, makes one call, then blocks in await until a value is posted. The last test
 * sets ShopStandIn.throttle before each of its 14 calls, so each one fails and reports its own
 * message.
 */
package com.galrovel.punjabiadda.network

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.models.CartModel
import com.galrovel.punjabiadda.ui.blog.article_detail.ArticleDetailViewModel
import com.galrovel.punjabiadda.ui.blog.article_listing.ArticleListingViewModel
import com.galrovel.punjabiadda.ui.blog.blog_listing.BlogViewModel
import com.galrovel.punjabiadda.ui.cart.CartViewModel
import com.galrovel.punjabiadda.ui.collections.CollectionViewModel
import com.galrovel.punjabiadda.ui.product.ProductViewModel
import com.galrovel.punjabiadda.ui.signin.SignInViewModel
import com.galrovel.punjabiadda.ui.webviews.StaticsPagesViewModel
import com.shopify.buy3.ShopStandIn
import com.shopify.graphql.support.ID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The view models' shop calls through NetworkCall and the handlers, answered off the main thread
 * and posted back to it.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkCallTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls every 10 ms for up to 5 s, idling the main looper each time so posted values are
     * delivered. If no value arrives, value!! throws NullPointerException, which throttled below
     * turns into null.
     */
    private fun <T> LiveData<T>.await(): T {
        val deadline = System.currentTimeMillis() + 5000
        while (value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return value!!
    }

    @Test
    fun productByHandleAndUnknownCollection() {
        val product = ProductViewModel(app)
        product.getProductByTag("phulkari-dupatta-blue")
        val found = product.getProduct.await()
        assertEquals("Phulkari Dupatta Blue", found.title)
        // Each variant prints as title / price / compare-at price. The Long variant has no
        // compare-at price, hence null.
        assertEquals(listOf("Standard / 1599.00 / 1999.00", "Long / 1899.00 / null"), found.variants.edges.map {
            "${it.node.title} / ${it.node.price.amount} / ${it.node.compareAtPrice?.amount}"
        })
        // the recommendations follow: the other product of its collection
        assertEquals(listOf("Phulkari Dupatta Red"), product.reCommandedProduct.await().map { it.title })

        val collection = CollectionViewModel(app)
        collection.getProductByTag("no-such-collection", 30, null)
        // An unknown handle finds no collection, and the view model reports that with this
        // message.
        assertEquals("Unable to fetch data", collection.failureLiveData.await().message)
    }

    @Test
    fun collectionOfMoreThan30ProductsPagesByCursor() {
        val first = CollectionViewModel(app)
        first.getProductByTag("kurtas", 30, null)
        val page1 = first.productLiveData.await().products
        assertEquals(30, page1.edges.size)
        assertTrue(page1.pageInfo.hasNextPage)

        val second = CollectionViewModel(app)
        second.getProductByTag("kurtas", 30, page1.edges.last().cursor)
        val page2 = second.productLiveData.await().products
        assertEquals((31..35).map { "Cotton Kurta $it" }, page2.edges.map { it.node.title })
        assertFalse(page2.pageInfo.hasNextPage)
    }

    @Test
    fun signInGivesTokenOrTheUserError() {
        val wrong = SignInViewModel(app)
        wrong.checkUserDetails("preet@example.com", "not-my-password")
        assertEquals("Unidentified customer", wrong.failureLiveData.await().message)

        val right = SignInViewModel(app)
        right.checkUserDetails("preet@example.com", "secret123")
        val token = right.successLiveData.await().customerAccessToken
        assertTrue(token.accessToken.isNotEmpty())
        assertTrue(token.expiresAt.isAfterNow)
    }

    @Test
    fun aThrottledShopIsReportedAsAFailure() {
        fun <T> throttled(field: String, failure: LiveData<T>, call: () -> Unit): T? {
            ShopStandIn.throttle = field
            call()
            return runCatching { failure.await() }.getOrNull()
        }
        val signIn = SignInViewModel(app)
        val renewed = MutableLiveData<Any>()
        // renewAccessToken answers through a callback rather than a LiveData, so its failure is
        // posted to renewed for throttled to await.
        val renew = object : NetworkCall.ApiResponse {
            override fun onSuccess(response: Any) {}
            override fun onFailure(response: Any) = renewed.postValue(response)
        }
        val (created, associated, placed) = List(3) { CartViewModel(app) }
        val dupatta = CartModel("gid://shopify/ProductVariant/107", "", "Phulkari Dupatta Blue", 1599.0, "Standard", 1, "")
        val (blogs, articles, article) = Triple(BlogViewModel(app), ArticleListingViewModel(app).apply { handle = "news" }, ArticleDetailViewModel(app))
        val (terms, privacy, refund) = List(3) { StaticsPagesViewModel(app) }
        val (byHandle, byId, recommended) = List(3) { ProductViewModel(app) }
        val blue = ID("gid://shopify/Product/37")
        // The expected messages follow the order of the calls below. Sign-in and most other calls
        // pass the shop's Throttled error on, renewal reports the unableToMakeRequest string, and
        // each of the three policy pages reports its own text. Calls ending in ?.message yield an
        // object with a message; the others yield the text directly.
        assertEquals(listOf("Throttled", app.getString(R.string.unableToMakeRequest)) + List(6) { "Throttled" } + listOf(
            "Unable to get terms and condition please try again", "Unable to get privacy policy please try again",
            "Unable to get refund policy please try again") + List(3) { "Throttled" }, listOf(
            throttled("customerAccessTokenCreate", signIn.failureLiveData) { signIn.checkUserDetails("preet@example.com", "secret123") }?.message,
            throttled("customerAccessTokenRenew", renewed) { NetworkCall.renewAccessToken(app, renew, "a-token") },
            throttled("cartCreate", created.failureLiveData) { created.checkoutCart(listOf(dupatta)) },
            throttled("cartBuyerIdentityUpdate", associated.failureLiveData) { associated.createAssociateKey(ID("gid://shopify/Cart/1"), "a-token") },
            throttled("node", placed.failureLiveData) { placed.checkIfOrderIsPlaced(ID("gid://shopify/Cart/1")) },
            throttled("blogs", blogs.failureLiveData) { blogs.getMoreData(null) }?.message,
            throttled("blog", articles.failureLiveData) { articles.getMoreData(null) }?.message,
            throttled("blog", article.failureLiveData) { article.getArticleDetail("news", "festive-sale") }?.message,
            throttled("shop", terms.failureLiveData) { terms.getPageBuType("tandc") },
            throttled("shop", privacy.failureLiveData) { privacy.getPageBuType("privacy") },
            throttled("shop", refund.failureLiveData) { refund.getPageBuType("refund") },
            throttled("product", byHandle.failureLiveData) { byHandle.getProductByTag("phulkari-dupatta-blue") },
            throttled("node", byId.failureLiveData) { byId.getProductByID(blue) },
            throttled("productRecommendations", recommended.failureLiveData) { recommended.getProductRecommendedProduct(blue) }
        ))
    }
}
