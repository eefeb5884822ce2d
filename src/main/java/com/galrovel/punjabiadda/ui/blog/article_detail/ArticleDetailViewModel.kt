/*
 * Fetches an article through NetworkCall, acting as its callback, and passes results to observers
 * through LiveData. postValue lets the callbacks deliver from any thread.
 */
package com.galrovel.punjabiadda.ui.blog.article_detail

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.galrovel.punjabiadda.models.UserError
import com.galrovel.punjabiadda.network.NetworkCall
import com.shopify.buy3.Storefront

class ArticleDetailViewModel(application: Application) : AndroidViewModel(application),
    NetworkCall.ApiResponse {

    var app: Application = application
    val productLiveData: MutableLiveData<Storefront.Article> = MutableLiveData()
    val failureLiveData: MutableLiveData<UserError> = MutableLiveData()

    fun getArticleDetail(blogHandle: String?, articleHandle: String?) {
        NetworkCall.getArticleDetails(
            app.applicationContext,
            blogHandle,
            articleHandle,
            this
        )
    }

    override fun onSuccess(response: Any) {
        // Throws ClassCastException if the response is not a QueryRoot. The posted article may be
        // null if no article matches the handle.
        productLiveData.postValue((response as Storefront.QueryRoot).blog.articleByHandle)
    }

    override fun onFailure(response: Any) {
        // Only String responses become a UserError. Failures of any other type post nothing, so
        // observers are never told about them.
        when (response) {
            is String -> failureLiveData.postValue(
                UserError(
                    false,
                    response.toString()
                )
            )
        }
    }

}
