package com.galrovel.punjabiadda.network

import android.os.Looper
import androidx.lifecycle.LiveData
import com.galrovel.punjabiadda.ui.collections.CollectionViewModel
import com.galrovel.punjabiadda.ui.product.ProductViewModel
import com.galrovel.punjabiadda.ui.signin.SignInViewModel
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
        assertEquals(listOf("Standard / 1599.00 / 1999.00", "Long / 1899.00 / null"), found.variants.edges.map {
            "${it.node.title} / ${it.node.price.amount} / ${it.node.compareAtPrice?.amount}"
        })
        // the recommendations follow: the other product of its collection
        assertEquals(listOf("Phulkari Dupatta Red"), product.reCommandedProduct.await().map { it.title })

        val collection = CollectionViewModel(app)
        collection.getProductByTag("no-such-collection", 30, null)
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
}
