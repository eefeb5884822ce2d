/*
 * Drives the cart screen of the running app under Robolectric. openCart adds each product from its
 * own page and opens the cart; each test then taps rows, the toolbar or checkout and reads the
 * views and CartViewModel's LiveData. openCart also fills the lateinit fields main and cart, so
 * text(), returnToCart and any ViewModelProvider(cart) lookup only work after it. placeOrder and
 * returnToCart play the part of a paid checkout: the first marks the shop's cart as ordered, and
 * the second pauses and resumes the fragment so it checks the checkout again.
 */
package com.galrovel.punjabiadda

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galrovel.punjabiadda.ui.cart.CartFragment
import com.galrovel.punjabiadda.ui.cart.CartViewModel
import com.galrovel.punjabiadda.ui.signin.SignInViewModel
import com.galrovel.punjabiadda.utils.Prefmanager
import com.google.gson.JsonObject
import com.shopify.buy3.ShopStandIn
import com.shopify.graphql.support.ID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class CartTest {
    private lateinit var main: MainActivity
    private lateinit var cart: CartFragment

    /** Marks the cart's order placed in the shop stand-in, as a paid checkout would: only a test does that. */
    private fun placeOrder(cartId: ID) = synchronized(ShopStandIn) {
        @Suppress("UNCHECKED_CAST")
        val carts = ShopStandIn::class.java.getDeclaredField("carts").apply { isAccessible = true }.get(ShopStandIn) as Map<String, JsonObject>
        carts.getValue(cartId.toString()).addProperty("updatedAt", Instant.now().toString())
    }

    /** From the app's start, adds each product on its page, after the confirmation, and opens the cart. */
    private fun openCart(vararg handles: String): RecyclerView {
        // The field set here is what text(), returnToCart and every test read afterwards.
        main = AppHost.launch()
        for (handle in handles) {
            main.navigateToPage("product", handle)
            AppHost.idle()
            // Add to cart is only tapped once the price shows, that is, once the product has
            // loaded. positiveButton then confirms the dialog that the tap opens.
            AppHost.waitFor { main.findViewById<TextView>(R.id.price)?.text?.isNotEmpty() == true }
            main.findViewById<View>(R.id.addToCart).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).performClick()
            AppHost.idle()
        }
        main.navigateToPage("cart", "")
        AppHost.idle()
        // The cart is the nav host's primary navigation fragment. Keeping it lets returnToCart
        // drive its lifecycle, and lets ViewModelProvider(cart) reach the same CartViewModel the
        // screen uses.
        cart = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as CartFragment
        return main.findViewById<RecyclerView>(R.id.cartRecyclerView).apply {
            // RecyclerView only creates row views during layout, so measuring and laying it out at
            // 800×2000 is what gives getChildAt(0) a row to tap.
            measure(0, 0)
            layout(0, 0, 800, 2000)
        }
    }

    /**
     * Looks the view up in the activity, so the id must be in the layout shown at that moment, or
     * the call fails on null.
     */
    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    @Test
    fun twoProductsGiveTotalUnitCountAndCodNote() {
        val lines = openCart("kurta-1", "phulkari-dupatta-blue")
        assertEquals(2, lines.adapter!!.itemCount)
        lines.getChildAt(0).findViewById<View>(R.id.increment_quantity).performClick()
        AppHost.idle()
        // Incrementing the first line gives 2 kurtas and 1 dupatta. With a kurta at 949 (₹2548.0 −
        // ₹1599 in the test below), the total is 2 × 949 + 1599 = ₹3497.0 and the unit count is 3.
        // The toolbar badge still shows 2, because it counts lines, not units.
        assertEquals("₹3497.0", text(R.id.totalAmount))
        assertEquals("3 items", text(R.id.countItems))
        assertEquals("2", main.toolbarBinding.cartCount.text.toString())
        assertEquals("Cash on delivery is available on orders up to Rs 5000.", text(R.id.codTextView))
    }

    @Test
    fun minusAtOneRemovesTheLineAfterConfirmation() {
        val lines = openCart("kurta-1")
        lines.getChildAt(0).findViewById<View>(R.id.decrement_quantity).performClick()
        AppHost.idle()
        // At quantity one, minus only opens a confirmation, so the line stays until confirmButton
        // is pressed.
        assertEquals(1, lines.adapter!!.itemCount)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton).performClick()
        // a quick second removal, before the list drops the line, finds nothing to remove
        lines.getChildAt(0).findViewById<View>(R.id.decrement_quantity).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton).performClick()
        AppHost.idle()
        // Once both removals have settled, the empty container shows and the total drops to ₹0.0.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.containerEmpty).visibility)
        assertEquals("₹0.0", text(R.id.totalAmount))
    }

    @Test
    fun backOnTheCartShowsWhatWasAddedMeanwhile() {
        val lines = openCart("kurta-1")
        main.navigateToPage("product", "phulkari-dupatta-blue")
        AppHost.idle()
        AppHost.waitFor { main.findViewById<TextView>(R.id.price)?.text?.isNotEmpty() == true }
        main.findViewById<View>(R.id.addToCart).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).performClick()
        // Going back returns to the cart, and the assertions read the list captured before
        // leaving. The list must therefore have picked up the dupatta added meanwhile: 949 + 1599
        // = ₹2548.0.
        main.onBackPressed()
        AppHost.idle()
        assertEquals(2, lines.adapter!!.itemCount)
        assertEquals("₹2548.0", text(R.id.totalAmount))
    }

    @Test
    fun signedOutCheckoutAsksToSignInAndSkipGoesOnWithoutBuyer() {
        openCart("kurta-1")
        main.findViewById<View>(R.id.checkOut).performClick()
        val prompt = ShadowDialog.getLatestDialog()
        assertEquals("Login into your account to make your order hassle free.",
            prompt.findViewById<TextView>(R.id.messageView).text.toString())
        // cancelButton is the skip path. A checkout is still created in checkoutLiveData, but
        // updateCheckoutLiveData stays null because no buyer is attached.
        prompt.findViewById<View>(R.id.cancelButton).performClick()
        val vm = ViewModelProvider(cart)[CartViewModel::class.java]
        AppHost.waitFor { vm.checkoutLiveData.value != null }
        AppHost.idle()
        assertNull(vm.updateCheckoutLiveData.value)
    }

    @Test
    fun signedOutCheckoutSignsInAndComesBackToTheCart() {
        openCart("kurta-1")
        main.findViewById<View>(R.id.checkOut).performClick()
        // confirmButton on the same prompt takes the sign-in route, which lands on signInFragment.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton).performClick()
        AppHost.idle()
        assertEquals(R.id.signInFragment, main.navController.currentDestination?.id)
        main.findViewById<TextView>(R.id.useremail).text = "preet@example.com"
        main.findViewById<TextView>(R.id.userpassword).text = "secret123"
        main.findViewById<View>(R.id.signIn).performClick()
        AppHost.waitFor { main.navController.currentDestination?.id == R.id.nav_cart }
        assertEquals(R.id.nav_cart, main.navController.currentDestination?.id)
        AppHost.idle(400)
        // The ViewModel is looked up from whatever fragment is primary now, not from the cart
        // field stored before sign-in.
        val vm = ViewModelProvider(main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!)[CartViewModel::class.java]
        AppHost.waitFor { vm.updateCheckoutLiveData.value != null }
        // The buyer must be attached to the same cart that was created before signing in.
        assertEquals(vm.checkoutLiveData.value!!.cart.id, vm.updateCheckoutLiveData.value!!.cart.id)
    }

    /** The app goes to the background and comes back, as after the checkout sheet. */
    private fun returnToCart() {
        // Capping the fragment at STARTED pauses it, and RESUMED then resumes it again. commitNow
        // applies each step at once, so the cart's resume work has run before the next line.
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED))
            cart.parentFragmentManager.beginTransaction().setMaxLifecycle(cart, state).commitNow()
    }

    @Test
    fun signedInCheckoutKeepsTheCartWhileUnpaidAndClearsItOncePlaced() {
        // The sign-in happens before the cart opens. The token is only saved after openCart,
        // because Prefmanager is built from main.
        val signIn = SignInViewModel(RuntimeEnvironment.getApplication())
        signIn.checkUserDetails("preet@example.com", "secret123")
        AppHost.waitFor { signIn.successLiveData.value != null }
        openCart("kurta-1", "phulkari-dupatta-blue")
        Prefmanager(main).saveAccessToken(signIn.successLiveData.value!!.customerAccessToken.accessToken)
        main.findViewById<View>(R.id.checkOut).performClick()
        val vm = ViewModelProvider(cart)[CartViewModel::class.java]
        // With a token saved, checkout attaches the buyer straight away, so the update carries the
        // checkout's own cart id.
        AppHost.waitFor { vm.updateCheckoutLiveData.value != null }
        val cartId = vm.checkoutLiveData.value!!.cart.id
        assertEquals(cartId, vm.updateCheckoutLiveData.value!!.cart.id)
        AppHost.idle()

        returnToCart()
        AppHost.waitFor { vm.checkOutCompleteLiveData.value != null }
        AppHost.idle()
        // After the first return, checkout completion is reported, but the order is not placed, so
        // both lines remain.
        assertEquals(2, vm.getCartData().value!!.size)

        // Once placeOrder has marked the cart, the next return must empty the cart data and show
        // the empty container.
        placeOrder(cartId as ID)
        returnToCart()
        AppHost.waitFor { vm.getCartData().value!!.isEmpty() }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.containerEmpty).visibility)
    }
}
