/*
 * Shows a two-column grid of store products for one collection handle, paging through them as the
 * user scrolls, with a spinner of sibling menu entries read from the Firebase "menu" node.
 * initViews wires everything in one pass. It reads the handle from the "collectionType" argument,
 * requests the first page through CollectionViewModel, and observes that view model's LiveData.
 * Each page is appended to productList and the last edge cursor is kept. The scroll listener then
 * asks for the next page with that cursor, and a spinner choice either switches the handle and
 * restarts paging, opens a popup of child entries, or navigates away through MainActivity.
 */
package com.galrovel.punjabiadda.ui.collections

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.galrovel.punjabiadda.BaseFragment
import com.galrovel.punjabiadda.MainActivity
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.adapters.CategorySpinnerAdapter
import com.galrovel.punjabiadda.adapters.CollectionSpinnerAdapter
import com.galrovel.punjabiadda.adapters.HomeItemAdapter
import com.galrovel.punjabiadda.databinding.CollectionFragmentBinding
import com.galrovel.punjabiadda.models.menu.MenuModelItem
import com.galrovel.punjabiadda.models.menu.SubMenu
import com.galrovel.punjabiadda.utils.GridSpacingItemDecoration
import com.galrovel.punjabiadda.utils.onCardClick
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import es.dmoral.toasty.Toasty

class CollectionFragment : BaseFragment(), onCardClick {
    lateinit var binding: CollectionFragmentBinding

    private lateinit var viewModel: CollectionViewModel
    internal var view: View? = null
    private var adapter: HomeItemAdapter? = null
    private var spinnerAdapter: CollectionSpinnerAdapter? = null

    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisiblesItems = 0
    /**
     * True while another page may be requested: the scroll listener sets it false before asking
     * for a page, and the product observer sets it to the page's hasNextPage, so scrolling has at
     * most one page request pending and stops after the last page.
     */
    private var loading: Boolean = true
    /**
     * Index into subMenuList of the entry in effect; onItemSelected ignores a selection equal to
     * it, so loadMenu presetting it before setSelection keeps the initial selection from reloading
     * products.
     */
    var selectedPosition = 0
    /**
     * End cursor of the last page received, passed when scrolling asks for the next page;
     * loadProduct always asks with null instead.
     */
    var cursor: String? = null
    val limit = 30
    /**
     * Collection handle whose products are shown; set from the arguments and replaced when a
     * "collection" spinner entry is picked.
     */
    var categoryID = ""
    /**
     * Accumulates every page received; the adapter is always handed this whole list.
     */
    private val productList: MutableList<Storefront.Product> = ArrayList()
    lateinit var onCardClick: onCardClick
    /**
     * Spinner entries, filled by loadMenu from the menu group that contains the current handle.
     */
    var subMenuList: MutableList<SubMenu> = ArrayList<SubMenu>()
    val database: FirebaseDatabase = FirebaseDatabase.getInstance()
    var myRef: DatabaseReference? = null
    /**
     * This reloads from the first page with a null cursor, so productList is cleared first.
     */
    override fun reloadData() {
        hideNoInternetConnectionLayout()
        hideContainerlayout()
        showProgressDialog()
        productList.clear()
        // Notifying right after clearing stops the grid from showing old items until the first
        // page arrives.
        adapter?.notifyDataSetChanged()
        loadProduct()
    }

    private fun loadProduct() {
        showProgressDialog()
        showContainerlayout()
        // A null cursor asks for the first page; results arrive through productLiveData.
        viewModel.getProductByTag(
            categoryID,
            limit,
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning the kept root when the view is created again skips re-inflating, so initViews
        // with its listeners, observers and first load runs only once.
        if (view != null) {
            return view;
        }
        viewModel = ViewModelProvider(this).get(CollectionViewModel::class.java)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.collection_fragment, container, false
        )
        view = binding.root
        initViews(binding.root);
        return view
    }

    /**
     * Converts dp to pixels for this screen, rounding to nearest; e.g. 6 dp at density 2.0 gives
     * 12 px.
     */
    private fun dpToPx(dp: Int): Int {
        val r = resources
        return Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(), r.displayMetrics
            )
        )
    }

    private fun initViews(view: View) {
        init(view);
        myRef = database.getReference("menu")
        // Asks the Firebase client to keep the "menu" node synced locally.
        myRef?.keepSynced(true)
        // A missing key falls back to an empty handle; requireArguments throws if the fragment has
        // no arguments bundle.
        categoryID = requireArguments().getString("collectionType", "")
        adapter = HomeItemAdapter(view.context, this)
        spinnerAdapter = CollectionSpinnerAdapter(view.context, 0, subMenuList)
        binding.collectionSpinner.adapter = spinnerAdapter
        loadMenu()
        val layoutManager = GridLayoutManager(context, 2)
        binding.categoryListRecyclerView.layoutManager = layoutManager
        binding.categoryListRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                dpToPx(6),
                true
            )
        )
        binding.categoryListRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.categoryListRecyclerView.adapter = adapter
        binding.categoryListRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger a load.
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                    if (loading) {
                        // Last item reached: e.g. with 30 items, first visible position 24 and 6
                        // visible children, 24 + 6 >= 30 requests the next 30 with the saved
                        // cursor.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            loading = false
                            showProgressDialog()
                            viewModel.getProductByTag(
                                categoryID,
                                limit,
                                cursor
                            )
                        }
                    }
                }
            }
        })
        val categorySpinnerAdapter = CategorySpinnerAdapter()
        val layoutInflater = LayoutInflater.from(context)
        val popUpView = layoutInflater.inflate(
            R.layout.spinner_text_style, null, false
        ) //inflating view
        // Popup listing child entries of a "subMenu" spinner choice; focusable and
        // outside-touchable so a tap elsewhere dismisses it.
        val popUp = PopupWindow(popUpView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, false)
        val categoryRecycler =
            popUpView.findViewById<View>(R.id.categorySpinnerRV) as RecyclerView
        val linearLayoutManager = LinearLayoutManager(context)
        categoryRecycler.layoutManager = linearLayoutManager
        categoryRecycler.adapter = categorySpinnerAdapter
        popUp.isTouchable = true
        popUp.isFocusable = true
        popUp.isOutsideTouchable = true
        categorySpinnerAdapter.setOnCLickListener(object :
            CategorySpinnerAdapter.DeviceItemSelect {
            // childPosition indexes the list shown in the popup, which is
            // subMenuList[selectedPosition].subMenu as set when the popup opened.
            override fun onCommentClick(item: SubMenu, childPosition: Int) {
                popUp.dismiss()
                (activity as MainActivity).navigateToPage(
                    subMenuList[selectedPosition].subMenu[childPosition].menu,
                    subMenuList[selectedPosition].subMenu[childPosition].handle
                )
            }
        })
        binding.collectionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                arg3: Long
            ) {
                // Reselecting the current entry does nothing.
                if (selectedPosition != position) {
                    selectedPosition = position
                    when (subMenuList[selectedPosition].menu) {
                        "collection" -> {
                            categoryID = subMenuList[position].handle
                            showProgressDialog()
                            productList.clear()
                            adapter?.notifyDataSetChanged()
                            loadProduct()
                        }
                        "subMenu" -> {
                            categorySpinnerAdapter.setList(subMenuList[position].subMenu)
                            // Anchors below the selected row view, or below the spinner itself
                            // when no row view is given.
                            popUp.showAsDropDown(view ?: parent)
                        }
                        else -> {
                            (activity as MainActivity).navigateToPage(
                                subMenuList[position].menu,
                                subMenuList[position].handle
                            )
                        }
                    }
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
        loadProduct()
        // Each page sets loading from hasNextPage, appends its products and records the last
        // edge's cursor; an empty page shows the no-product message and leaves the list as it is.
        viewModel.productLiveData.observe(this, { collectionItems ->
            loading = collectionItems.products.pageInfo.hasNextPage
            val edges = collectionItems.products.edges
            if (edges.size > 0) {
                cursor = collectionItems.products.edges[edges.size - 1].cursor
                val list = edges.map { it.node }
                productList.addAll(list)
                adapter?.setData(productList)
                binding.noProductFound.visibility = View.GONE
            } else
                binding.noProductFound.visibility = View.VISIBLE
            hideProgressDialog()
        })
        // Only the exact message "Unable to fetch data" is shown as a toast; any other failure
        // text shows the no-internet layout instead.
        viewModel.failureLiveData.observe(this, { userError ->
            if (userError.message == "Unable to fetch data") {
                hideProgressDialog()
                Toasty.info(requireContext(), userError.message).show()
            } else
                showNoInternetConnectionLayout()
        })
    }

    /**
     * Reads the "menu" node once. For each top-level item with an empty menu, a child whose handle
     * equals categoryID makes those children fill subMenuList, shows the spinner layout and sets
     * selectedPosition to the match; e.g. children a, b, c with handle b give three entries and
     * position 1. Cancellation is ignored.
     */
    private fun loadMenu() {
        myRef?.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                subMenuList.clear()
                for (menuItem in dataSnapshot.children) {
                    menuItem.getValue(MenuModelItem::class.java)?.let {
                        if (it.menu == "") {
                            val list = it.subMenu
                            list.forEach { subMenu ->
                                if (subMenu.handle == categoryID) {
                                    binding.spinnerLayout.visibility = View.VISIBLE
                                    subMenuList.addAll(it.subMenu)
                                    selectedPosition = list.indexOf(subMenu)
                                }
                            }
                            spinnerAdapter?.notifyDataSetChanged()
                            // The preset index equals selectedPosition, so this selection does not
                            // reload products.
                            binding.collectionSpinner.setSelection(selectedPosition)
                        }
                    }
                }
            }
            override fun onCancelled(databaseError: DatabaseError) {}
        })
    }

    /**
     * Opens the product page, passing the product's ID as a Serializable under "productID"
     * together with type "ID".
     */
    override fun onCardViewProduct(productdata: Storefront.Product) {
        val bundle = Bundle()
        bundle.putSerializable("productID", productdata.id)
        bundle.putString("type", "ID")
        findNavController().navigate(
            R.id.action_nav_collection_to_nav_product,
            bundle
        )
    }

    override fun onCardViewAllClick(id: ID) {
    }

}
