/*
 * Exercises the catalogue screens (collections, categories, search, product pages and mobile
 * covers) by launching the app, navigating by page type and tag, and waiting on list counts,
 * dialogs and texts. The paging tests expect 30 products after the first page and 35 after the
 * second. AppHost.shopConnection cuts and restores the shop connection to force a failed page, the
 * offline view and its refresh button. Cover requests are checked both in Firebase Realtime
 * Database and on a MockWebServer, whose URL is put into Constants before the form is sent. The
 * extension helpers withText, requestACover and backFromProduct are shared by several tests.
 */
package com.galrovel.punjabiadda

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galrovel.punjabiadda.customdialogs.KAlertDialog
import com.galrovel.punjabiadda.utils.Constants
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.shopify.buy3.ShopStandIn
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    /**
     * Searches depth-first for the first TextView whose text equals the string exactly. It returns
     * null when none matches, and the callers' !! turns that into a failure.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    private fun open(type: String, tag: String) =
        AppHost.launch().also { it.navigateToPage(type, tag); AppHost.idle() }

    /** Asks for a cover of a phone that is not listed, through the page's request form. */
    private fun MainActivity.requestACover() {
        // Must run on a page that has mobileNotListed. The form is taken as the latest dialog, so
        // no other dialog may open between the tap and the fills.
        findViewById<View>(R.id.mobileNotListed).performClick()
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<EditText>(R.id.brandNameEditText).setText("Nokia 3310")
        form.findViewById<EditText>(R.id.mobileNumberEditText).setText("+919876543210")
        form.findViewById<EditText>(R.id.EmailIdEditText).setText("preet@example.com")
        form.findViewById<View>(R.id.submit).performClick()
    }

    @Test
    fun collectionLoadsItsSecondPageAtTheEndOfTheList() {
        val main = open("collection", "kurtas")
        val list = main.findViewById<RecyclerView>(R.id.categoryListRecyclerView)
        // The first page brings 30 products. Scrolling far past the end asks for the next one,
        // which brings the list to 35.
        AppHost.waitFor { list.adapter!!.itemCount == 30 }
        assertEquals(30, list.adapter!!.itemCount)
        list.scrollBy(0, 100000)
        AppHost.waitFor { list.adapter!!.itemCount == 35 }
        assertEquals(35, list.adapter!!.itemCount)
    }

    /**
     * Opens a product, waits until its price shows, then goes back, so the page underneath is left
     * and returned to.
     */
    private fun MainActivity.backFromProduct(handle: String) {
        navigateToPage("product", handle)
        AppHost.idle()
        AppHost.waitFor { findViewById<TextView>(R.id.price)?.text?.isNotEmpty() == true }
        onBackPressed()
        AppHost.idle()
    }

    @Test
    fun collectionReloadsAFailedPageFromTheStartAndPagesOnAfterComingBack() {
        val main = open("collection", "kurtas")
        val list = main.findViewById<RecyclerView>(R.id.categoryListRecyclerView)
        AppHost.waitFor { list.adapter!!.itemCount == 30 }
        // With the connection cut, the next-page request made by the scroll fails and the offline
        // view appears.
        AppHost.shopConnection(lost = true)
        list.scrollBy(0, 100000)
        AppHost.waitFor { main.findViewById<View>(R.id.no_network_connectivity).isShown }
        AppHost.shopConnection(lost = false)
        // Refresh reloads from the start: once the progress dialog closes, the list holds the
        // first page's 30, not 35.
        main.findViewById<View>(R.id.refresh_btn).performClick()
        AppHost.waitFor { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(30, list.adapter!!.itemCount)

        // After a product visit and back, paging must still go on to the second page.
        main.backFromProduct("kurta-1")
        list.scrollBy(0, 100000)
        AppHost.waitFor { list.adapter!!.itemCount == 35 }
        assertEquals(35, list.adapter!!.itemCount)
    }

    @Test
    fun recommendedCardsStrikeAPriceOnlyForProductsThatHaveOne() {
        val main = open("product", "kurta-1")
        val list = main.findViewById<RecyclerView>(R.id.recommandedProductRecyclerView)
        // The page for kurta-1 recommends the other 34 kurtas, Cotton Kurta 2 to 35.
        AppHost.waitFor { list.adapter?.itemCount == 34 }
        // kurtas 3, 6, 9... have a compare-at price; scrolling recycles their cards for the others
        val struck = mutableMapOf<String, Boolean>()
        // The list is scrolled 100 px at a time until it can go no further right. At each step,
        // every visible card's title is recorded with whether its struck price shows, and later
        // sightings overwrite earlier ones. Recycled cards are thus checked in their reused state.
        do {
            list.scrollBy(100, 0)
            AppHost.idle()
            for (i in 0 until list.childCount) list.getChildAt(i).let {
                struck[it.findViewById<TextView>(R.id.productTitle).text.toString()] = it.findViewById<View>(R.id.productOriginalPrice).isShown
            }
        } while (list.canScrollHorizontally(1))
        // The expected value is true for 11 titles (3, 6 … 33) and false for the other 23.
        assertEquals((2..35).associate { "Cotton Kurta $it" to (it % 3 == 0) }, struck)
    }

    @Test
    fun categoryPagesByIdAndScrollingWithoutANewPageLeavesNoProgressUp() {
        // Here the tag is a collection gid, not a handle.
        val main = open("category", "gid://shopify/Collection/1")
        val list = main.findViewById<RecyclerView>(R.id.categoryListRecyclerView)
        AppHost.waitFor { list.adapter!!.itemCount == 30 }
        // A small scroll that does not reach the end must not open the progress dialog.
        list.scrollBy(0, 10)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        AppHost.shopConnection(lost = true)
        list.scrollBy(0, 100000)
        AppHost.waitFor { main.findViewById<View>(R.id.no_network_connectivity).isShown }
        AppHost.shopConnection(lost = false)
        main.findViewById<View>(R.id.refresh_btn).performClick()
        // In a category, the refresh brings the list to 35 and leaves it shown.
        AppHost.waitFor { list.adapter!!.itemCount == 35 }
        assertEquals(35, list.adapter!!.itemCount)
        assertTrue(list.isShown)
        // With both pages loaded, scrolling to the end again opens no progress dialog.
        list.scrollBy(0, 100000)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun searchFindsTheSeedsProductAndTellsWhenNothingMatches() {
        val main = open("search", "")
        val field = main.findViewById<EditText>(R.id.searchEditText)
        val list = main.findViewById<RecyclerView>(R.id.categoryListRecyclerView)
        field.setText("jutti")
        AppHost.waitFor { list.adapter!!.itemCount > 0 }
        // Exactly one product matches "jutti".
        assertEquals(1, list.adapter!!.itemCount)
        main.findViewById<View>(R.id.clear).performClick()
        // The field is cleared before the new text. "saree" matches nothing, so the message quotes
        // the query and the list is emptied.
        field.setText("saree")
        val none = main.findViewById<TextView>(R.id.noProductFound)
        AppHost.waitFor { none.isShown }
        assertEquals("No product found for 'saree'", none.text.toString())
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun searchAfterComingBackShowsOnlyTheAnswerToTheTextNowTyped() {
        val main = open("search", "")
        main.backFromProduct("punjabi-jutti")
        val field = main.findViewById<EditText>(R.id.searchEditText)
        synchronized(ShopStandIn) { // the shop answers "kurta" only once the text is changed
            field.setText("kurta")
            // The test waits for the progress dialog of the "kurta" query, then types "saree"
            // while still holding the lock. The "kurta" answer can therefore only arrive after the
            // newer text, and only the empty "saree" result may be shown.
            AppHost.waitFor { ShadowDialog.getLatestDialog().isShowing }
            field.setText("saree")
        }
        val none = main.findViewById<TextView>(R.id.noProductFound)
        AppHost.waitFor { none.isShown }
        assertEquals("No product found for 'saree'", none.text.toString())
        assertEquals(0, main.findViewById<RecyclerView>(R.id.categoryListRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun productPageShowsTheChosenVariantsPriceAndSoldOut() {
        val main = open("product", "phulkari-dupatta-blue")
        // The default variant shows ₹1599.00 against a compare-at ₹1999.00. Picking "Long" moves
        // both price and productAmount to ₹1899.00.
        AppHost.waitFor { main.findViewById<TextView>(R.id.price)?.text.toString() == "₹1599.00" }
        assertEquals("₹1999.00", main.findViewById<TextView>(R.id.comparedPrice).text.toString())
        main.findViewById<View>(R.id.varientOptionsRecyclerView).withText("Long")!!.performClick()
        assertEquals("₹1899.00", main.findViewById<TextView>(R.id.price).text.toString())
        assertEquals("₹1899.00", main.findViewById<TextView>(R.id.productAmount).text.toString())

        main.navigateToPage("product", "phulkari-dupatta-red")
        // For a sold-out product, the buy button reads SOLD OUT and add to cart gets no click
        // listener at all.
        AppHost.waitFor { main.findViewById<TextView>(R.id.buyButton)?.text == "SOLD OUT" }
        assertEquals("SOLD OUT", main.findViewById<TextView>(R.id.buyButton).text.toString())
        assertFalse(main.findViewById<View>(R.id.addToCart).hasOnClickListeners())
    }

    @Test
    fun mobileCoversPageOnAfterAFailedPageAndTheLeftPageHearsNoMoreBrands() {
        val main = AppHost.launch()
        // Seeds one Apple model whose collection is kurtas, so confirming it pages through the
        // same 30-then-35 products. The spinner count of 1 shows the seed was read.
        FirebaseDatabase.getInstance().getReference("covermodels/apple")
            .setValue(listOf(mapOf("modelName" to "iPhone 13", "collection" to "kurtas")))
        main.navigateToPage("mobilebrands", "")
        AppHost.idle()
        AppHost.waitFor { main.findViewById<Spinner>(R.id.selectedModelChangeName).adapter?.count == 1 }
        main.findViewById<View>(R.id.confirmModel).performClick()
        val covers = main.findViewById<RecyclerView>(R.id.mobileBrandsRecyclerView)
        AppHost.waitFor { covers.adapter!!.itemCount == 30 }
        AppHost.shopConnection(lost = true)
        covers.scrollBy(0, 100000)
        val offline = main.findViewById<View>(R.id.no_network_connectivity)
        AppHost.waitFor { offline.isShown }
        AppHost.shopConnection(lost = false)
        offline.findViewById<View>(R.id.refresh_btn).performClick()
        // Scrolling up 500 px and then down again reaches the list's end anew after the refresh,
        // which asks for the second page.
        covers.scrollBy(0, -500)
        covers.scrollBy(0, 100000)
        AppHost.waitFor { covers.adapter!!.itemCount == 35 }
        assertEquals(35, covers.adapter!!.itemCount)

        // The brand spinner is captured before the page is left.
        val brands = main.findViewById<Spinner>(R.id.selectedBrandName)
        main.onBackPressed()
        FirebaseDatabase.getInstance().getReference("coverbrands/nokia").setValue(mapOf("brandName" to "Nokia", "handle" to "nokia"))
        AppHost.idle()
        // A brand written after leaving must not reach the left page: its spinner keeps a count of
        // 2 without Nokia.
        assertEquals(2, brands.adapter.count)
    }

    @Test
    fun coverRequestAnsweredAfterTheScreenTurnsLeavesNoProgressUp() {
        val hook = MockWebServer()
        // The hook answers after one second, so recreate() happens while the request is still
        // pending.
        hook.enqueue(MockResponse().setBody("ok").setBodyDelay(1, TimeUnit.SECONDS))
        val main = open("mobilebrands", "")
        // The request URL is set after the page opens and before the form is sent.
        Constants.caseRequest = hook.url("/hooks/caseRequest").toString()
        main.requestACover()
        val progress = ShadowDialog.getLatestDialog()
        // The progress dialog shown before recreate() must still be dismissed once the delayed
        // answer arrives.
        main.recreate()
        AppHost.waitFor { !progress.isShowing }
        assertFalse(progress.isShowing)
        hook.shutdown()
    }

    @Test
    fun productPageTakesAnAppOnlyProductAndAddsOnlyAVariantItHas() {
        val main = open("product", "phulkari-shawl")
        // Reads the price text anew on each call, so the same lambda serves before and after each
        // option tap.
        val price = { main.findViewById<TextView>(R.id.price)?.text.toString() }
        AppHost.waitFor { price() == "₹2499.00" }
        val options = main.findViewById<View>(R.id.varientOptionsRecyclerView)
        options.withText("Green")!!.performClick() // a variant with no image
        assertEquals("₹2599.00", price())
        options.withText("Large")!!.performClick() // no variant is green and large
        main.findViewById<View>(R.id.addToCart).performClick()
        // A combination with no variant is refused with a toast instead of being added.
        assertEquals("This combination is not available", ShadowToast.getTextOfLatestToast())

        // An unknown handle ends in the offline view.
        main.navigateToPage("product", "no-such-product")
        AppHost.waitFor { main.findViewById<View>(R.id.no_network_connectivity).isShown }
        assertTrue(main.findViewById<View>(R.id.no_network_connectivity).isShown)
    }

    @Test
    fun productImageDraggedBackStaysAndTheLastWrapsToTheFirst() {
        val main = open("product", "phulkari-shawl")
        val pager = main.findViewById<ViewPager>(R.id.productImageViewPager)
        // The shawl has three images. A short drag from page 1 settles back on page 1, while one
        // from the last page, 2, ends on page 0.
        AppHost.waitFor { pager.adapter!!.count == 3 }
        assertEquals(1, AppHost.pageAfterAShortDrag(pager, from = 1))
        assertEquals(0, AppHost.pageAfterAShortDrag(pager, from = 2))
    }

    @Test
    fun mobileCoversShowAModelsProductsAndTakeARequest() {
        val hook = MockWebServer()
        hook.enqueue(MockResponse().setBody("ok"))
        hook.start()
        val main = open("mobilebrands", "")
        Constants.caseRequest = hook.url("/hooks/caseRequest").toString()
        val models = main.findViewById<Spinner>(R.id.selectedModelChangeName)
        AppHost.waitFor { models.adapter?.count == 2 }
        main.findViewById<View>(R.id.confirmModel).performClick()
        val covers = main.findViewById<RecyclerView>(R.id.mobileBrandsRecyclerView)
        AppHost.waitFor { covers.adapter!!.itemCount > 0 }
        // The seeded data gives two models, and confirming the first shows 2 covers.
        assertEquals(2, covers.adapter!!.itemCount)

        // another model: its covers take the old ones' place in the grid
        main.findViewById<View>(R.id.changeButton).performClick()
        // setSelection(1, false) picks the second model without animating.
        models.setSelection(1, false)
        AppHost.idle()
        main.findViewById<View>(R.id.confirmModel).performClick()
        // Reads the title of the row at position 0, or null while that row is not laid out.
        val first = { covers.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.productTitle)?.text }
        AppHost.waitFor { first() == "iPhone 14 Cover Phulkari" }
        assertEquals("iPhone 14 Cover Phulkari", first())

        main.findViewById<View>(R.id.changeButton).performClick()
        main.requestACover()
        // A sent request ends in a KAlertDialog with the thank-you text, and the hook's body must
        // name the typed brand.
        AppHost.waitFor { ShadowDialog.getLatestDialog() is KAlertDialog }
        val thanks = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.messageView)
        assertEquals(main.getString(R.string.mobileCoverRequestText), thanks.text.toString())
        assertTrue(hook.takeRequest(1, TimeUnit.SECONDS)!!.body.readUtf8().contains("Nokia 3310"))
        hook.shutdown()

        var demands: DataSnapshot? = null
        // coverDemands is read once. Exactly one child is expected, and its brandName is what the
        // form sent.
        FirebaseDatabase.getInstance().getReference("coverDemands").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { demands = snapshot }
            override fun onCancelled(error: DatabaseError) {}
        })
        AppHost.idle()
        assertEquals("Nokia 3310", demands!!.children.single().getValue(Map::class.java)!!["brandName"])
    }
}
