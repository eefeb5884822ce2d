/*
 * Shows a two-column grid of store products that match the typed text, loaded one page at a time.
 * Each accepted edit clears the list and cursor and starts a one-second Timer, whose task calls
 * searchProduct on the UI thread. Scrolling to the end calls searchProduct again with the saved
 * cursor. searchProduct records which text it asked for and hands the text and cursor to the view
 * model. The getProduct observer then appends the answer to productList, unless the text has
 * changed since, and updates the cursor and the loading flag shared with the scroll listener.
 */
package com.galrovel.punjabiadda.ui.search_product

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.Event.SEARCH
import com.google.firebase.analytics.FirebaseAnalytics.Param.SEARCH_TERM
import com.galrovel.punjabiadda.BaseFragment
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.adapters.HomeItemAdapter
import com.galrovel.punjabiadda.customTextViews.MontserratMediumEditText
import com.galrovel.punjabiadda.customTextViews.MontserratRegularBoldTextView
import com.galrovel.punjabiadda.utils.GridSpacingItemDecoration
import com.galrovel.punjabiadda.utils.onCardClick
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import java.util.Timer
import java.util.TimerTask

class SearchProductFragment : BaseFragment() ,onCardClick{

    /**
     * True while another page may exist and no page request is pending. The scroll listener clears
     * it before asking for a page, and the observer sets it again from hasNextPage.
     */
    private var loading = true
    var pastVisiblesItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    private var adapter: HomeItemAdapter? = null
    private lateinit var viewModel: SearchProductViewModel
    var categoryListRecyclerView: RecyclerView? = null
    private var noProductFound: TextView? = null

    var clear: MontserratRegularBoldTextView? = null
    var searchEditText: MontserratMediumEditText? = null
    /**
     * Set by the watcher after each edit and cleared by the observer once the first page for the
     * new text arrives. onTextChanged only restarts a search while it is true.
     */
    private var isSearchedTextChanged: Boolean = true
    val limit: Int = 30
    var searchText: String = ""
    // The text of the last request, which its answer is for.
    private var searchedText: String = ""
    /**
     * Cursor of the last product received. A null cursor asks for the first page, so a new text
     * resets it.
     */
    var cursor: String? = null
    private val productList: MutableList<Storefront.Product> = ArrayList()
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Hides the offline layout and repeats the last request with the same text and cursor.
     */
    override fun reloadData() {
        hideNoInternetConnectionLayout()
        showContainerlayout()
        searchProduct()
    }

    internal var view: View? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is kept on the fragment, so returning to this screen reuses it and its
        // list instead of inflating and wiring the listeners again.
        if (view != null) {
            return view
        }
        viewModel = ViewModelProvider(this).get(
            SearchProductViewModel::class.java
        )
        view = inflater.inflate( R.layout.search_product_fragment,container,false)
        initView(view!!)
        return view
    }

    private fun initView(view: View) {
        init(view)
        noProductFound = view.findViewById(R.id.noProductFound)
        clear = view.findViewById(R.id.clear)
        categoryListRecyclerView = view.findViewById(R.id.categoryListRecyclerView)
        searchEditText = view.findViewById(R.id.searchEditText)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val layoutManager = GridLayoutManager(context, 2)
        categoryListRecyclerView?.layoutManager = layoutManager
        adapter = HomeItemAdapter(view.context, this)

        // Spacing of dpToPx(6) for the same two columns that the layout manager uses.
        categoryListRecyclerView?.addItemDecoration(
            GridSpacingItemDecoration(
            2,
            dpToPx(6),
            true
        )
        )


        categoryListRecyclerView?.itemAnimator = DefaultItemAnimator()

        categoryListRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only downward scrolls can load a page. With 6 children shown from position 24 of
                // 30 items, 6 + 24 >= 30, so the next page is requested. Clearing loading first
                // stops later scroll events from sending duplicate requests.
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()

                    if (loading)
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            loading = false
                            searchProduct()
                        }
                }
            }

        })

        categoryListRecyclerView?.adapter = adapter
        // Empties the grid, then clears the text, which fires the watcher. When the watcher acts,
        // it resets searchText and the cursor but runs no search for blank text.
        clear?.setOnClickListener {
            productList.clear()
            adapter?.notifyDataSetChanged()
            searchEditText?.setText(null)
        }
        searchEditText?.addTextChangedListener(object : TextWatcher {
            private var timer = Timer()
            private val DELAY: Long = 1000 // Milliseconds
            override fun afterTextChanged(s: Editable?) {
                isSearchedTextChanged = true
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (searchText != s.toString() && isSearchedTextChanged) {
                    searchText = s.toString()
                    cursor = null
                    productList.clear()
                    adapter?.notifyDataSetChanged()
                    // A cancelled Timer cannot schedule again, so each accepted edit replaces it,
                    // and only the last edit within one second reaches searchProduct.
                    timer.cancel()
                    timer = Timer()
                    val searchTimer = timer
                    timer.schedule(
                        object : TimerTask() {
                            override fun run() {
                                // Ends this timer's thread once its single task has run.
                                searchTimer.cancel()
                                if (s!!.isNotBlank()) {
                                    // A TimerTask runs on the timer's own background thread, while
                                    // searchProduct touches views.
                                    activity?.runOnUiThread {
                                        searchProduct()
                                    }
                                }
                            }
                        },
                        DELAY
                    )
                }
            }
        })


        // Any failure reported by the view model shows the offline layout, from which reloadData
        // retries.
        viewModel.errorLiveData.observe(this, {
            showNoInternetConnectionLayout()
        })

        viewModel.getProduct.observe(this, {
            // An answer for text the user has changed since belongs to no list on screen.
            if (searchedText != searchText) {
                hideProgressDialog()
                return@observe
            }
            if (it.edges.isNotEmpty()) {
                noProductFound?.visibility = View.GONE
                // Another page may be fetched only if the store reports one.
                loading = it.pageInfo.hasNextPage
                val edges = it.edges
                val productListTemp: MutableList<Storefront.Product> = ArrayList()
                // The last edge's cursor is where the next page starts.
                cursor = edges[edges.size - 1].cursor
                // Both branches add the same nodes. The first page for a new text also clears the
                // flag.
                if (isSearchedTextChanged) {
                    edges.forEach { i ->
                        productListTemp.add(i.node)
                    }
                    isSearchedTextChanged = false
                } else if (edges.isNotEmpty()) {
                    edges.forEach { i ->
                        productListTemp.add(i.node)
                    }
                }
                productList.addAll(productListTemp)
                // The whole accumulated list is handed over, so earlier pages stay on screen.
                adapter?.setData(productList)
            } else {
                // The no-result message is filled with the search text in quotes.
                noProductFound?.text = context?.resources?.getString(R.string.searchNoProductFound)?.let { it1 ->
                    java.lang.String.format(it1, "'$searchText'")
                }
                noProductFound?.visibility = View.VISIBLE
            }
            // Reached for every answer that still matches the text, balancing the
            // showProgressDialog call in searchProduct.
            hideProgressDialog()
        })

    }

    private fun searchProduct() {

        val params = Bundle()
        params.putString(SEARCH_TERM, this.searchText)
        firebaseAnalytics.logEvent(SEARCH, params)
        showProgressDialog()
        // Recorded before the request, so the observer can tell whether the answer still matches
        // searchText.
        searchedText = searchText
        viewModel.searchProduct(this.searchText, cursor)
    }

    override fun onCardViewProduct(productdata: Storefront.Product) {
        val bundle = Bundle()
        // The destination reads the product ID from productID, and type tells it the value is an
        // ID.
        bundle.putSerializable("productID", productdata.id)
        bundle.putString("type", "ID")

        findNavController().navigate(
            R.id.action_searchProductFragment_to_nav_product, bundle)
    }

    override fun onCardViewAllClick(id: ID) {
    }


    /**
     * Converts density-independent pixels using the display density and rounds the result. For
     * example, 6 dp at density 2.0 gives 12 px.
     */
    private fun dpToPx(dp: Int): Int {
        val r = resources
        return Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
                r.displayMetrics
            )
        )
    }




}
