/*
 * Shows the products of one collection in a two-column grid and loads them page by page. initViews
 * reads the collection ID from the arguments, sets up the grid and observers, and asks
 * CategoryViewModel for the first page. The scroll listener asks for later pages using cursor, and
 * each answer from productLiveData is appended to productList and moves cursor to the last edge.
 * The loading flag stops scrolling from requesting a page while one is pending, and after the last
 * page. A failure shows the no-internet layout, and reloadData retries.
 */
package com.galrovel.punjabiadda.ui.category

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galrovel.punjabiadda.BaseFragment
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.adapters.HomeItemAdapter
import com.galrovel.punjabiadda.utils.GridSpacingItemDecoration
import com.galrovel.punjabiadda.utils.onCardClick
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

import java.io.Serializable

class CategoryFragment : BaseFragment(), onCardClick {

    /**
     * Retries after a failure. The container stays hidden until the next page arrives, and because
     * the request reuses the current cursor, the failed page is asked for again.
     */
    override fun reloadData() {
        hideNoInternetConnectionLayout()
        hideContainerlayout()
        showProgressDialog()
        loadProduct()
    }
    lateinit var onCardClick: onCardClick
    /**
     * Cursor of the last product received. It is null until the first page arrives, so the first
     * request carries none.
     */
    var cursor: String? = null
    val limit = 30
    var totalItemCount = 0
    /**
     * True while scrolling may request another page. It is cleared when a scroll request is sent,
     * then set to hasNextPage by each response.
     */
    private var loading = true
    var pastVisiblesItems = 0
    var visibleItemCount = 0
    var categoryListRecyclerView: RecyclerView? = null
    private lateinit var viewModel: CategoryViewModel
    private val productList = mutableListOf<Storefront.Product>()
    var categoryID:Serializable? = null
    private var adapter: HomeItemAdapter? = null

    /**
     * A missing categoryID argument, or one that is not an ID, makes this cast throw.
     */
    private fun loadProduct() {
        viewModel.getProductByID(categoryID as ID, limit, cursor)
    }

    internal var view: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The inflated view is kept, so the view model, scroll listener and observers are set up
        // only once per fragment instance.
        if (this.view != null) {
            return this.view
        }
        viewModel = ViewModelProvider(this).get(CategoryViewModel::class.java)
        this.view = inflater.inflate(R.layout.category_fragment, container, false)
        initViews(this.view!!)

        return this.view
    }

    private fun initViews(view: View) {
        init(view)
        showProgressDialog()

        categoryID = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            requireArguments().getSerializable("categoryID", ID::class.java)
                    else
            requireArguments().getSerializable("categoryID")

        adapter = HomeItemAdapter(view.context, this)

        categoryListRecyclerView = view.findViewById(R.id.categoryListRecyclerView)
        val layoutManager = GridLayoutManager(context,2)
        categoryListRecyclerView?.layoutManager = layoutManager
        categoryListRecyclerView?.addItemDecoration(GridSpacingItemDecoration(2, dpToPx(6), true))
        categoryListRecyclerView?.itemAnimator = DefaultItemAnimator()
        categoryListRecyclerView?.adapter = adapter

        loadProduct()

        categoryListRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                    // Request the next page once the end of the list is visible
                    if (loading) {
                        // With 30 items loaded, first visible position 24 and 6 children attached,
                        // 24 + 6 >= 30 triggers the next page.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            loading = false
                            showProgressDialog()
                            viewModel.getProductByID(categoryID as ID, limit, cursor)
                        }
                    }
                }
            }
        })

        viewModel.productLiveData.observe(this) {
            hideProgressDialog()
            // A retry hid the list, so it is shown again with the page.
            showContainerlayout()
            // On the last page hasNextPage is false, so scrolling requests nothing more.
            loading = it.products.pageInfo.hasNextPage
            // An empty page leaves cursor unchanged.
            if (it.products.edges.isNotEmpty()) cursor = it.products.edges[it.products.edges.size-1].cursor
            val products = mutableListOf<Storefront.Product>()
            it.products.edges.forEach {
                products.add(it.node)
            }
            productList.addAll(products)
            // The adapter receives the whole accumulated list each time, not just the new page.
            if(productList.isNotEmpty()) adapter?.setData(productList)
        }

        viewModel.failureLiveData.observe(this) {
            // Any failure, including one on a later page, swaps in the no-internet layout whose
            // retry calls reloadData.
            showNoInternetConnectionLayout()
        }
    }

    /**
     * Converts density-independent pixels to rounded pixels, so 6 dp at density 2.0 gives 12 px.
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

    override fun onCardViewProduct(productdata: Storefront.Product) {
        val navDirection = Bundle()
        // The product destination receives the product's ID under productID, with type set to ID.
        navDirection.putSerializable("productID",productdata.id)
        navDirection.putString("type","ID")
        findNavController().navigate(R.id.action_categoryFragment_to_nav_product, navDirection)
    }

    override fun onCardViewAllClick(id: ID) {
    }
}
