/*
 * Shows a scrolling list of blogs fetched one page at a time through BlogViewModel. The first
 * onCreateView builds the view, attaches the adapter and scroll listener, then calls loadUi.
 * loadUi checks connectivity and asks the view model for the page after the stored cursor. The
 * LiveData observer hands each non-empty page to the adapter, stores the last edge's cursor and
 * sets the loading flag from hasNextPage. Scrolling to the end repeats the request, and tapping a
 * blog opens the article listing with that blog's handle.
 */
package com.galrovel.punjabiadda.ui.blog.blog_listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrovel.punjabiadda.BaseFragment
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.adapters.BlogListAdapter
import com.galrovel.punjabiadda.databinding.BlogFragmentBinding
import com.galrovel.punjabiadda.databinding.BlogItemListBinding
import com.galrovel.punjabiadda.network.CheckInternetConnectivity
import com.shopify.buy3.Storefront

class BlogFragment :  BaseFragment(),BlogListAdapter.OnRecyclerViewItemClick {

     private lateinit var viewModel: BlogViewModel
   lateinit var binding :BlogFragmentBinding
    /**
     * Caches the root, so only the first onCreateView call inflates, observes and loads; later
     * calls return the same binding root.
     */
    internal var view: View? = null
    /**
     * Gates the scroll listener. It holds the last page's hasNextPage and is cleared while a
     * request is pending, so one scroll burst sends at most one request.
     */
    private var loading = true
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisiblesItems :Int = 0
    var blogAdapter= BlogListAdapter()
    val limit = 30
    /**
     * Holds the cursor of the last edge received. When it is null the first page is requested, and
     * an empty page leaves it unchanged.
     */
    var cursor :String?= null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if(view==null){
        binding = DataBindingUtil.inflate(inflater, R.layout.blog_fragment, container, false)
        viewModel = ViewModelProvider(this).get(BlogViewModel::class.java)
        init(binding.root)
        showProgressDialog()
        initView()
        initObserve()
            view = binding.root
        }
        return binding.root
    }
    /**
     * Requests again with the stored cursor, so after a failure the same page is asked for.
     */
    override fun reloadData() {
        loadUi()
    }
    private fun loadUi(){
        // When offline, only the no-connection layout is shown and no request is made.
        if(CheckInternetConnectivity.checkConnection(context!!)) {
            hideNoInternetConnectionLayout()
            hideProgressDialog()
            showContainerlayout()
        viewModel.getMoreData(cursor)
    }
    else{
        hideProgressDialog()
        showNoInternetConnectionLayout() } }
    private fun initObserve() {
        viewModel.productLiveData.observe(this, {
            hideProgressDialog()
            // If a page arrives with hasNextPage false, loading stays false and later scrolls
            // never request another page.
            loading = it.pageInfo.hasNextPage
            if(it.edges.isNotEmpty()) {
                cursor = it.edges.last().cursor
                blogAdapter.setList(it)
            }

        })
        viewModel.failureLiveData.observe(this, {
            showNoInternetConnectionLayout()
        })
    }

    private fun initView(){
        binding.blogRecyclerView.adapter = blogAdapter
        val layoutManager =LinearLayoutManager(context)
        binding.blogRecyclerView.layoutManager = layoutManager
        blogAdapter.setOnRecyclerViewItemClick(this)
        binding.blogRecyclerView.addOnScrollListener( object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //check for scroll down
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.getItemCount()
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                    if (loading ) {
                        // Example: 10 visible children, first visible position 20 and 30 items in
                        // total give 10 + 20 >= 30, so the next page is requested.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            loading = false
                            showProgressDialog()
                            viewModel.getMoreData(cursor)
                        }
                    }
                }
            }
        })


        // The first page is requested only after the scroll listener is attached.
        loadUi()


    }


    companion object {
        fun newInstance() = BlogFragment()
    }

    override fun onItemClick(model: Storefront.BlogEdge?, position: Int, binding: BlogItemListBinding?) {
        val bundle = Bundle()

        // If the edge or its node is null, the bundle carries a null handle.
        bundle.putString("blogHandle", model?.node?.handle)
        findNavController().navigate(R.id.articleListingFragment,bundle)
    }

}
