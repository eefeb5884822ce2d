/*
 * Shows a blog's articles as a paged list, fetched one page at a time through the view model by
 * cursor. onCreateView builds the view and its wiring only once, then asks for the first page. The
 * observer hands each page to the adapter and keeps the last edge's cursor. The scroll listener
 * asks for the next page when the list nears its end and the paging flag allows it. Tapping an
 * item opens the article detail screen with the blog and article handles.
 */
package com.galrovel.punjabiadda.ui.blog.article_listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrovel.punjabiadda.BaseFragment
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.adapters.ArticleListAdapter
import com.galrovel.punjabiadda.databinding.ArticleListItemBinding
import com.galrovel.punjabiadda.databinding.ArticleListingFragmentBinding
import com.galrovel.punjabiadda.network.CheckInternetConnectivity
import com.shopify.buy3.Storefront

class ArticleListingFragment : BaseFragment(), ArticleListAdapter.OnRecyclerViewItemClick {
    lateinit var binding: ArticleListingFragmentBinding
    var pastVisiblesItems: Int = 0
    var totalItemCount: Int = 0
    var visibleItemCount: Int = 0
    var cursor: String? = null
    /**
     * Cached root view: onCreateView only inflates and wires things while this is null, so later
     * calls reuse the same binding and don't add observers or scroll listeners a second time.
     */
    internal var view: View? = null
    private lateinit var viewModel: ArticleListingViewModel
    /**
     * Paging gate, true only when the last page reported a next page and no scroll-triggered
     * request is pending. It is cleared before each such request and set again from pageInfo in
     * the observer.
     */
    private var loading = true
    val limit = 30
    val adapter = ArticleListAdapter()
    var blogHandle: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        if (view == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.article_listing_fragment, container, false
            )
            blogHandle = arguments?.getString("blogHandle")
            viewModel = ViewModelProvider(this).get(ArticleListingViewModel::class.java)
            // The handle must be set before the first getMoreData call in initView, because the
            // view model passes it to the network call.
            viewModel.handle = blogHandle
            view = binding.root
            init(view!!)
            showProgressDialog()
            initView()
            initObserve()
        }
        return binding.root
    }

    override fun reloadData() {
        loadUi()
    }

    /**
     * With a connection it asks for the page after the current cursor, and it falls back to the
     * no-internet layout otherwise.
     */
    private fun loadUi() {
        if (context?.let { CheckInternetConnectivity.checkConnection(it) } == true) {
            hideNoInternetConnectionLayout()
            hideProgressDialog()
            showContainerlayout()
            viewModel.getMoreData(cursor)
        } else {
            hideProgressDialog()
            showNoInternetConnectionLayout()
        }
    }

    private fun initObserve() {
        // Example: a page with hasNextPage true and 30 edges turns paging back on, and the cursor
        // becomes the 30th edge's cursor, so the next request continues after it. An empty page
        // keeps the old cursor.
        viewModel.productLiveData.observe(this, Observer {
            loading = it.pageInfo.hasNextPage
            if (it.edges.isNotEmpty()) {
                cursor = it.edges.last().cursor
                adapter.setList(it)
            }
            hideProgressDialog()
        })
        // Any failure message is shown as the no-internet layout, whatever its text.
        viewModel.failureLiveData.observe(this, Observer {
            showNoInternetConnectionLayout()
        })
    }

    private fun initView() {
        binding.blogRecyclerView.adapter = adapter
        val layoutManager = LinearLayoutManager(context)
        binding.blogRecyclerView.layoutManager = layoutManager
        adapter.setOnRecyclerViewItemClick(this)
        binding.blogRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Upward scrolls and layout passes with dy 0 never trigger a load.
                if (dy > 0) { //check for scroll down
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()

                    if (loading) {
                        // Example: 5 rows visible, the first visible at position 25, and 30 items
                        // in total gives 5 + 25 >= 30, so the next page is requested.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            loading = false
                            showProgressDialog()
                            viewModel.getMoreData(cursor)
                        }
                    }
                }
            }
        })
        // A null cursor requests the first page.
        viewModel.getMoreData(null)
    }

    override fun onItemClick(
        model: Storefront.ArticleEdge?,
        position: Int,
        binding: ArticleListItemBinding?
    ) {
        val bundle = Bundle()
        bundle.putString("blogHandle", blogHandle)
        // A null model or node puts a null article handle in the bundle.
        bundle.putString("articleHandle", model?.node?.handle)
        findNavController().navigate(R.id.articleDetailFragment, bundle)
    }

    companion object {
        fun newInstance(): ArticleListingFragment {
            return ArticleListingFragment()
        }
    }
}
