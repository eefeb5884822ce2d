/*
 * Shows one blog article. On the first onCreateView it reads the blog and article handles from the
 * arguments and asks the view model to fetch the article. When the result arrives, it fills a web
 * view from an HTML template in the assets. It also copies the article's title and online store
 * URL into the CartViewModel, which is scoped to the activity. Connectivity retries come in
 * through reloadData, which fetches again only after a connection is confirmed.
 */
package com.galrovel.punjabiadda.ui.blog.article_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.galrovel.punjabiadda.BaseFragment
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.databinding.ArticleDetailFragmentBinding
import com.galrovel.punjabiadda.network.CheckInternetConnectivity
import com.galrovel.punjabiadda.ui.cart.CartViewModel

class ArticleDetailFragment : BaseFragment() {

    lateinit var binding: ArticleDetailFragmentBinding
    private lateinit var viewModel: ArticleDetailViewModel
    private var blogHandle: String? = null
    var articleHandle: String? = null
    private lateinit var cartViewModel: CartViewModel

    /**
     * Caches the root view. Once it is set, later onCreateView calls return the existing binding
     * without inflating, observing or fetching again.
     */
    internal var view: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (view == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.article_detail_fragment,
                container,
                false
            )
            blogHandle = arguments?.getString("blogHandle")
            articleHandle = arguments?.getString("articleHandle")

            viewModel = ViewModelProvider(this).get(ArticleDetailViewModel::class.java)
            // Scoping this view model to the activity lets other fragments in the same activity
            // read the blog title and URL set below.
            cartViewModel = ViewModelProvider(requireActivity()).get(CartViewModel::class.java)
            init(binding.root)
            showProgressDialog()
            initObserve()
            loadUrl()
            view = binding.root
        }
        return binding.root
    }

    private fun loadUrl() {
        viewModel.getArticleDetail(blogHandle, articleHandle)
    }

    /**
     * Switches layouts by connectivity and, when connected, requests the article again.
     */
    override fun reloadData() {
        loadUi()
    }

    private fun loadUi() {
        val context = context
        // A null context, as when the fragment is detached, is treated the same as having no
        // connection.
        if (context != null && CheckInternetConnectivity.checkConnection(context)) {
            hideNoInternetConnectionLayout()
            hideProgressDialog()
            showContainerlayout()
            loadUrl()
        } else {
            hideProgressDialog()
            showNoInternetConnectionLayout()
        }
    }

    private fun initObserve() {
        viewModel.productLiveData.observe(this, {
            hideProgressDialog()
            updatePage(
                it.title,
                it.contentHtml
            )
            cartViewModel.blogTitle = it.title
            cartViewModel.blogUrl = it.onlineStoreUrl
        })
        // Any failure posted by the view model shows the no-internet layout, whatever the error
        // message says.
        viewModel.failureLiveData.observe(this, {
            showNoInternetConnectionLayout()
        })
    }

    private fun updatePage(title: String?, content: String?) {
        try {
            // The template's format specifiers take the title first and then the content HTML,
            // following the argument order of String.format below.
            val stream = context?.assets?.open("privacy_policy.html")
            val size = stream?.available()
            val buffer = size?.let { ByteArray(it) }
            stream?.read(buffer)
            stream?.close()
            var str = buffer?.let { String(it) }
            // If the asset cannot be read, the exception is caught below and the web view keeps
            // its previous content.
            str = String.format(str!!, title, content)
            // The base URL lets relative links in the template resolve to files under the app's
            // assets folder.
            binding.wvArticleDetail.loadDataWithBaseURL(
                "file:///android_asset/",
                str,
                "text/html",
                "UTF-8",
                null
            )
        } catch (e: Exception) {

        }
    }

}
