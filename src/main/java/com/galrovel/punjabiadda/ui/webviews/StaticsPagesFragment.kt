/*
 * Shows one shop policy page chosen by the "type" argument. It asks StaticsPagesViewModel for that
 * policy, and when the policy arrives it fills a bundled HTML asset with the policy's title and
 * body and renders the result in a WebView. A failure shows the base class's no-internet layout,
 * and reloadData starts the same request again from there.
 */
package com.galrovel.punjabiadda.ui.webviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.galrovel.punjabiadda.BaseFragment
import com.galrovel.punjabiadda.R

class StaticsPagesFragment : BaseFragment() {
    private lateinit var viewModel: StaticsPagesViewModel
    /**
     * Kept across onCreateView calls, so the layout, its LiveData observers and the loaded page
     * survive when the fragment's view is rebuilt.
     */
    internal var view: View? = null
    var pageType: String? = null
    private var webview: WebView? = null


    /**
     * Hides the no-internet layout before asking again; a new failure shows it again through the
     * failure observer.
     */
    override fun reloadData() {
        hideNoInternetConnectionLayout()
        showProgressDialog()
        loadWebPage()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuse the already inflated layout
        if (view != null) {
            return view
        }

        viewModel = ViewModelProvider(this).get(StaticsPagesViewModel::class.java)
        view = inflater.inflate(R.layout.statics_pages_fragment, container, false)
        initView(view!!)
        return view
    }

    private fun initView(view: View) {
        init(view)
        // Must be set before loadWebPage, because a null pageType requests nothing.
        pageType = arguments!!.getString("type")

        loadWebPage()
        webview = view.findViewById(R.id.container)
        // These observers are added after the request starts. postValue delivers on the main
        // thread later, and LiveData also replays its latest value to a new observer, so the
        // result still reaches them.
        viewModel.successCustomerLiveData.observe(
            this
        ) {
            hideProgressDialog()
            val title: String = it.title
            val body: String = it.body
            updatePage(title, body)
        }

        viewModel.failureLiveData.observe(this,
            { failure: String? ->
                showNoInternetConnectionLayout()
            })
    }

    private fun loadWebPage() {
        showProgressDialog()
        // The request is started only when pageType is set.
        pageType?.let { viewModel.getPageBuType(it) }
    }


    private fun updatePage(title: String, content: String) {
        try {
            val stream = view!!.context.assets.open("privacy_policy.html")

            val size = stream.available()
            val buffer = ByteArray(size)
            stream.read(buffer)
            stream.close()
            var str = String(buffer)
            // The asset text is used as a format template: the first placeholder gets the title
            // and the second gets the body.
            str = String.format(str, title, content)
            // The assets folder is the base URL, so relative links in the template point to
            // bundled files.
            webview?.loadDataWithBaseURL(
                "file:///android_asset/",
                str,
                "text/html",
                "UTF-8",
                null
            );
        } catch (e: Exception) {

        }
    }


}
