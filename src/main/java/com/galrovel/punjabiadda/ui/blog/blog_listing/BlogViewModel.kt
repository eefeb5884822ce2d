/*
 * Connects NetworkCall's callback interface to LiveData. getMoreData asks for blogs after a
 * cursor, onSuccess publishes the query root's blogs connection, and onFailure publishes string
 * errors as a UserError.
 */
package com.galrovel.punjabiadda.ui.blog.blog_listing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.galrovel.punjabiadda.models.UserError
import com.galrovel.punjabiadda.network.NetworkCall
import com.shopify.buy3.Storefront

class BlogViewModel(application : Application) : AndroidViewModel(application), NetworkCall.ApiResponse {
    val app : Application = application
    val productLiveData = MutableLiveData<Storefront.BlogConnection>()
    val failureLiveData = MutableLiveData<UserError>()

    /**
     * postValue lets a callback on any thread reach observers on the main thread.
     */
    override fun onSuccess(o: Any) {
        val queryRoot = o as Storefront.QueryRoot
        productLiveData.postValue(queryRoot.blogs)
    }

    override fun onFailure(o: Any) {
        // Failures that are not strings are dropped, so observers never hear of them.
        if(o is String){
            failureLiveData.postValue(UserError(false,o.toString()))
        }
    }

    fun getMoreData(cursor :String?){
        NetworkCall.getBlogNameList(app.applicationContext,this,cursor)
    }
}
