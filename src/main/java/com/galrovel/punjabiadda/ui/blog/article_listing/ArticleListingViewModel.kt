/*
 * Fetches a blog's articles through NetworkCall and exposes the results as LiveData for the
 * fragment. The view model acts as its own callback: success posts the blog's article connection,
 * and String failures post a UserError. postValue hands each value to the main thread, so the
 * callbacks may come from any thread.
 */
package com.galrovel.punjabiadda.ui.blog.article_listing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.galrovel.punjabiadda.models.UserError
import com.galrovel.punjabiadda.network.NetworkCall
import com.shopify.buy3.Storefront

class ArticleListingViewModel(application: Application) : AndroidViewModel(application),
    NetworkCall.ApiResponse {
    val app = application
    val productLiveData = MutableLiveData<Storefront.ArticleConnection>()
    val failureLiveData = MutableLiveData<UserError>()
    var handle: String? = ""

    override fun onSuccess(o: Any) {
        // The cast expects every success payload to be a QueryRoot, and its blog's articles become
        // the posted page.
        val rootQuery = o as Storefront.QueryRoot
        productLiveData.postValue(rootQuery.blog.articles)
    }

    override fun onFailure(o: Any) {
        // Failures that aren't Strings are dropped, so observers get nothing for them.
        if (o is String) {
            failureLiveData.postValue(UserError(false, o.toString()))
        }
    }

    fun getMoreData(cursor: String?) {
        val context = app.applicationContext
        // The cursor passes through unchanged, and the handle comes from what the fragment set.
        NetworkCall.getArticleFromBlog(context, handle, cursor, this)
    }
}
