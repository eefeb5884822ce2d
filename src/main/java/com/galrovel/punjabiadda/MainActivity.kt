/*
 * Hosts the app's pages and routes between them. Toolbar buttons, drawer rows and other pages call
 * navigateToPage, which turns a type string and a tag into a navigation destination with arguments
 * and then closes the drawer. The drawer is one flat row list: the Firebase menu items sit at
 * depth 0, and a parent's sub-menu rows are spliced in below it when it opens and cut out when it
 * closes. The stored access token drives the signed-in state: it is shown in the toolbar and
 * drawer, cleared on log-out and renewed near expiry at start.
 */
package com.galrovel.punjabiadda

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrovel.punjabiadda.databinding.NavigationListItemBinding
import com.galrovel.punjabiadda.databinding.ToolbarAllBinding
import com.galrovel.punjabiadda.models.menu.MenuModelItem
import com.galrovel.punjabiadda.models.menu.SubMenu
import com.galrovel.punjabiadda.network.NetworkCall
import com.galrovel.punjabiadda.ui.cart.CartViewModel
import com.galrovel.punjabiadda.utils.Constants
import com.galrovel.punjabiadda.utils.Prefmanager
import com.galrovel.punjabiadda.utils.webViewfragmentInterface
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

/**
 * The activity the splash opens: toolbar_all above content_main, whose NavHostFragment shows the
 * pages, inside a drawer layout whose menu comes from the Firebase "menu" node.
 */
class MainActivity : AppCompatActivity() {
    lateinit var navController: NavController
    lateinit var toolbarBinding: ToolbarAllBinding
    lateinit var drawerLayout: DrawerLayout
    /**
     * Rows in display order: top-level items at depth 0, with each open sub-menu's rows right
     * after their parent. DrawerAdapter reads and edits this list in place.
     */
    private val drawerRows = ArrayList<DrawerRow>()
    private val drawerAdapter = DrawerAdapter()
    private var webViewListener: webViewfragmentInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        drawerLayout = findViewById(R.id.drawer_layout)
        toolbarBinding = ToolbarAllBinding.bind(findViewById(R.id.toolbar))
        // The cast throws unless R.id.nav_host_fragment holds a NavHostFragment, so the controller
        // exists before any click can navigate.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        toolbarBinding.drawerIcon.setOnClickListener { drawerLayout.openDrawer(GravityCompat.START) }
        toolbarBinding.tvHeaderTitle.setOnClickListener { navigateToPage(Constants.Home, "") }
        toolbarBinding.searchButton.setOnClickListener { navigateToPage(Constants.Search, "") }
        toolbarBinding.shoppingCartLayout.setOnClickListener { navigateToPage(Constants.Cart, "") }
        toolbarBinding.logoutButton.setOnClickListener { logout() }
        toolbarBinding.sharemore.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, Constants.sharingUrl)
            startActivity(Intent.createChooser(share, getString(R.string.app_name)))
        }
        // Counts cart lines, not units. A list of three lines shows "3", and an empty list shows
        // nothing rather than "0".
        ViewModelProvider(this).get(CartViewModel::class.java).getCartData().observe(this) {
            toolbarBinding.cartCount.text = if (it.isEmpty()) "" else it.size.toString()
        }
        val menuList = findViewById<RecyclerView>(R.id.navigation_menu)
        menuList.layoutManager = LinearLayoutManager(this)
        menuList.adapter = drawerAdapter
        // Firebase calls onDataChange with the whole "menu" node at first and after each change,
        // so the rows are rebuilt from scratch. Any open sub-menus are lost on each rebuild.
        FirebaseDatabase.getInstance().getReference("menu").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                drawerRows.clear()
                for (item in dataSnapshot.children) {
                    item.getValue(MenuModelItem::class.java)?.let {
                        drawerRows.add(DrawerRow(it.title, it.menu, it.handle, it.subMenu, 0))
                    }
                }
                drawerAdapter.notifyDataSetChanged()
            }

            override fun onCancelled(databaseError: DatabaseError) {}
        })
        updateUserDetails()
        renewAccessToken()
    }

    /**
     * Opens the page of a menu, banner or home-row type with the tag its fragment reads.
     */
    fun navigateToPage(type: String, tag: String) {
        // A type string with no branch navigates nowhere, yet the drawer still closes. The tag
        // matters only for the product, category, collection and web view pages. For example, type
        // "collection" with tag T opens nav_collection with CollectionType T. Type "profile" opens
        // sign-in while no token is stored, and the profile page otherwise.
        when (type) {
            Constants.Home -> navController.navigate(R.id.homepageNewFragment)
            Constants.Product -> navController.navigate(R.id.nav_product, bundleOf(Constants.productID to tag, Constants.Type to "Handle"))
            Constants.Cart -> navController.navigate(R.id.nav_cart)
            Constants.Search -> navController.navigate(R.id.searchProductFragment)
            Constants.MobileBrand -> navController.navigate(R.id.mobileBrandsFragment)
            Constants.Category -> navController.navigate(R.id.categoryFragment, bundleOf(Constants.CatID to ID(tag)))
            "collection" -> navController.navigate(R.id.nav_collection, bundleOf(Constants.CollectionType to tag))
            "blogs" -> navController.navigate(R.id.blogFragment)
            "feedback" -> navController.navigate(R.id.feedbackFragment)
            "customDesigns" -> navController.navigate(R.id.customDesignsFragment)
            "profile" -> navController.navigate(if (Prefmanager(this).token == null) R.id.signInFragment else R.id.profileFragment)
            "tandc", "privacy", "refund" -> navController.navigate(R.id.staticsPagesFragment, bundleOf(Constants.Type to type))
            "webview" -> navController.navigate(R.id.webviewFragment, bundleOf(Constants.Url to tag))
            "address" -> navController.navigate(R.id.addressFragment)
            "addAddress" -> navController.navigate(R.id.addAddressFragment)
        }
        // Runs for every type, matched or not, so a tap in the drawer never leaves it open over
        // the new page.
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * Shows the signed-in state from the stored user: the log-out button and the profile item's
     * title.
     */
    fun updateUserDetails() {
        toolbarBinding.logoutButton.visibility = if (Prefmanager(this).token == null) View.GONE else View.VISIBLE
        // Rebinding every drawer row makes the profile row read the stored display name again.
        drawerAdapter.notifyDataSetChanged()
    }

    fun setOnDataListener(listener: webViewfragmentInterface) {
        webViewListener = listener
    }

    fun detachListner(listener: webViewfragmentInterface?) {
        webViewListener = listener
    }

    @Deprecated("Back goes through the drawer and the web view page first")
    override fun onBackPressed() {
        val listener = webViewListener
        // Order matters: an open drawer closes first, then a set listener takes back, and only
        // when neither applies does the activity's default back run. While a listener is set,
        // leaving the page is up to it.
        when {
            drawerLayout.isDrawerOpen(GravityCompat.START) -> drawerLayout.closeDrawer(GravityCompat.START)
            listener != null -> listener.onbackPress()
            else -> super.onBackPressed()
        }
    }

    private fun logout() {
        val token = Prefmanager(this).token ?: return
        NetworkCall.deleteAccessToken(this, object : NetworkCall.ApiResponse {
            // Success and failure both sign out, so the stored user is removed even when the
            // server call fails.
            override fun onSuccess(response: Any) = signedOut()
            override fun onFailure(response: Any) = signedOut()
        }, token)
    }

    /**
     * The user is deleted before updateUserDetails runs, so it sees no token and hides the log-out
     * button. runOnUiThread keeps these view changes on the main thread, whichever thread the
     * callback uses.
     */
    private fun signedOut() = runOnUiThread {
        Prefmanager(this).deleteUser()
        updateUserDetails()
        navigateToPage(Constants.Home, "")
    }

    /**
     * A stored token that expires within a day is renewed, and its new expiry stored.
     */
    private fun renewAccessToken() {
        val prefmanager = Prefmanager(this)
        val token = prefmanager.token ?: return
        // The expiry is in milliseconds, like currentTimeMillis, and a stored token needs a stored
        // expiry or the !! throws. An expiry 30 hours away gives 30 h > 24 h and returns. An
        // expiry 10 hours away, or one already past (negative), goes on to renew.
        if (prefmanager.getExpiredate()!! - System.currentTimeMillis() > RENEW_BEFORE_MS) return
        NetworkCall.renewAccessToken(this, object : NetworkCall.ApiResponse {
            override fun onSuccess(response: Any) {
                val renewed = (response as Storefront.CustomerAccessTokenRenewPayload).customerAccessToken
                prefmanager.saveAccessToken(renewed.accessToken)
                prefmanager.saveExpiredate(renewed.expiresAt.toDate())
            }

            override fun onFailure(response: Any) {}
        }, token)
    }

    private class DrawerRow(val title: String, val menu: String, val handle: String, val subMenu: List<SubMenu>, val depth: Int) {
        var expanded = false
    }

    private inner class DrawerAdapter : RecyclerView.Adapter<DrawerAdapter.Row>() {
        inner class Row(val binding: NavigationListItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(NavigationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = drawerRows.size

        override fun onBindViewHolder(holder: Row, position: Int) {
            val row = drawerRows[position]
            val name = Prefmanager(this@MainActivity).getUserDisplayName()
            holder.binding.lblListItem.text = if (row.menu == "profile" && name != null) name else row.title
            // Start padding is in pixels and grows by 48 per level: 42 at depth 0, 90 at depth 1,
            // 138 at depth 2.
            holder.binding.root.setPaddingRelative(row.depth * 48 + 42, 42, 42, 42)
            holder.binding.arrowNext.visibility = if (row.subMenu.isEmpty()) View.GONE else View.VISIBLE
            holder.binding.arrowNext.rotation = if (row.expanded) 90f else 0f
            // The position is read at click time, because opening or closing a sub-menu above this
            // row shifts every row after it.
            holder.binding.root.setOnClickListener { onRowClick(holder.bindingAdapterPosition) }
        }

        /**
         * A row with a sub-menu opens or closes it in place; any other row opens its page.
         */
        private fun onRowClick(position: Int) {
            val row = drawerRows[position]
            if (row.subMenu.isEmpty()) {
                navigateToPage(row.menu, row.handle)
                return
            }
            row.expanded = !row.expanded
            if (row.expanded) {
                // Child rows are created fresh, one level deeper, so a reopened sub-menu shows all
                // its children closed.
                drawerRows.addAll(position + 1, row.subMenu.map { DrawerRow(it.title, it.menu, it.handle, it.subMenu, row.depth + 1) })
            } else {
                var end = position + 1
                // Collapsing removes every following row that is deeper than this one, open
                // grandchildren included. Example: this row is at 2 with depth 0, its three
                // children are at 3, 6 and 7, and the child at 3 has two open rows at 4 and 5. The
                // scan stops at the next depth-0 row at 8 and clears rows 3 to 7.
                while (end < drawerRows.size && drawerRows[end].depth > row.depth) end++
                drawerRows.subList(position + 1, end).clear()
            }
            notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * One day, 86,400,000 ms; a token whose expiry is nearer than this is renewed at start.
         */
        private const val RENEW_BEFORE_MS = 24 * 60 * 60 * 1000L
    }
}
