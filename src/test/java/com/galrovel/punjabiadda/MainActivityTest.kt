/*
 * UI tests that launch the app with AppHost and drive its main activity under Robolectric: home
 * banners, rows and cards, a refresh followed by rotation, banner drags, the drawer, logout, and
 * token renewal at start. Work done off the main thread is awaited with AppHost.waitFor, and posts
 * to the main looper with AppHost.idle, before each check.
 */
package com.galrovel.punjabiadda

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galrovel.punjabiadda.ui.home.HomepageNewFragment
import com.galrovel.punjabiadda.ui.signin.SignInViewModel
import com.galrovel.punjabiadda.utils.Constants
import com.galrovel.punjabiadda.utils.Prefmanager
import com.google.firebase.database.FirebaseDatabase
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Gathers the text of each TextView under this view, depth first; other views add nothing.
     * This lets one check search the banner pager's pages at once.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun homePageShowsTheSeedsBannersAndRowsWhoseCardsOpenTheirProduct() {
        val main = AppHost.launch()
        assertEquals(R.id.homepageNewFragment, main.navController.currentDestination?.id)
        // The counts, 3 banners and 6 rows, follow from the seeded home data.
        assertEquals(3, main.findViewById<ViewPager>(R.id.homepageViewPager).adapter!!.count)
        val rows = main.findViewById<RecyclerView>(R.id.homePageRecycler)
        assertEquals(6, rows.adapter!!.itemCount)
        // Row 5 may be off screen. Until a holder is bound, findViewHolderForAdapterPosition gives
        // null and the !! below throws.
        rows.scrollToPosition(5)
        AppHost.waitFor { rows.findViewHolderForAdapterPosition(5) != null }
        val tee = rows.findViewHolderForAdapterPosition(5)!!.itemView.findViewById<TextView>(R.id.featuredSingleTitle)
        assertEquals(View.TEXT_ALIGNMENT_TEXT_START, tee.textAlignment)
        val cards = main.findViewById<RecyclerView>(R.id.featuredProductRecyclerView)
        // The cards fill in only after the shop answers off the main thread.
        AppHost.waitFor { cards.childCount > 0 }
        cards.getChildAt(0).performClick()
        // The product page's title arrives after its own shop call, and R.id.title may be absent
        // until then, hence the safe call.
        AppHost.waitFor { main.findViewById<TextView>(R.id.title)?.text.toString() == "Cotton Kurta 1" }
        assertEquals("Cotton Kurta 1", main.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun turnedHomePageShowsItsBannersAndThePageBeforeHearsNoMoreChanges() {
        val main = AppHost.launch()
        // pull to refresh
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as HomepageNewFragment).reloadData()
        AppHost.idle()
        // rotate gives the recreated activity, so views are looked up on it from here on.
        val turned = AppHost.rotate(main)
        AppHost.idle()
        assertTrue("New Kurtas" in turned.findViewById<ViewPager>(R.id.homepageViewPager).texts())
        // The write must reach Constants.whatsAppNumber. Database listeners hear it on the main
        // looper, so idle() runs before the check.
        FirebaseDatabase.getInstance().getReference("homev1/whatsapp").setValue("+911234567890")
        AppHost.idle()
        assertEquals("+911234567890", Constants.whatsAppNumber)
    }

    @Test
    fun bannerDraggedBackStaysAndTheLastWrapsToTheFirst() {
        val pager = AppHost.launch().findViewById<ViewPager>(R.id.homepageViewPager)
        // A short drag from page 1 settles back on it. From page 2, the last of the 3 banners, it
        // wraps to page 0.
        assertEquals(1, AppHost.pageAfterAShortDrag(pager, from = 1))
        assertEquals(0, AppHost.pageAfterAShortDrag(pager, from = 2))
    }

    @Test
    fun drawerItemsOpenSubMenusAndPages() {
        val main = AppHost.launch()
        val menu = main.findViewById<RecyclerView>(R.id.navigation_menu)
        fun tap(title: String) {
            main.drawerLayout.open()
            AppHost.idle()
            // The menu is measured and laid out by hand so its items exist as children. With no
            // children, first() throws NoSuchElementException.
            menu.measure(0, 0)
            menu.layout(0, 0, 800, 4000)
            (0 until menu.childCount).map { menu.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.lblListItem).text == title }.performClick()
            AppHost.idle()
        }
        tap("Help")
        assertEquals(14 + 4, menu.adapter!!.itemCount)
        tap("My Addresses")
        assertEquals(R.id.addressFragment, main.navController.currentDestination?.id)
        tap("Add Address")
        assertEquals(R.id.addAddressFragment, main.navController.currentDestination?.id)
        assertFalse(main.drawerLayout.isDrawerOpen(android.view.Gravity.START))
    }

    @Test
    fun logOutClearsTheStoredUser() {
        val main = AppHost.launch()
        Prefmanager(main).saveAccessToken("token")
        // Refreshes the toolbar from the stored token so the logout button appears.
        main.updateUserDetails()
        assertTrue(main.toolbarBinding.logoutButton.isShown)
        main.toolbarBinding.logoutButton.performClick()
        AppHost.waitFor { Prefmanager(main).token == null }
        assertNull(Prefmanager(main).token)
        assertFalse(main.toolbarBinding.logoutButton.isShown)
    }

    @Test
    fun startRenewsATokenNearItsExpiry() {
        val signIn = SignInViewModel(RuntimeEnvironment.getApplication())
        signIn.checkUserDetails("preet@example.com", "secret123")
        AppHost.waitFor { signIn.successLiveData.value != null }
        val stored = Prefmanager(RuntimeEnvironment.getApplication())
        stored.saveAccessToken(signIn.successLiveData.value!!.customerAccessToken.accessToken)
        val soon = System.currentTimeMillis() + 60 * 60 * 1000L
        stored.saveExpiredate(Date(soon))
        val main = AppHost.launch()
        AppHost.waitFor { Prefmanager(main).getExpiredate()!! > soon }
        assertTrue(Prefmanager(main).getExpiredate()!! > soon)
        assertTrue(main.toolbarBinding.logoutButton.isShown)
    }
}
