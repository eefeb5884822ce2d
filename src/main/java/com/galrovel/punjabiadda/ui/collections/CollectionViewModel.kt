/*
 * Bridges the collection screen to NetworkCall: getProductByTag requests one page of a collection
 * by handle, and the callbacks post the resulting Storefront.Collection or failure text to the
 * LiveData the fragment observes.
 */
package com.galrovel.punjabiadda.ui.collections

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.galrovel.punjabiadda.models.UserError
import com.galrovel.punjabiadda.network.NetworkCall
import com.shopify.buy3.Storefront

class CollectionViewModel(application: Application) : AndroidViewModel(application), NetworkCall.ApiResponse {
    private val app = application
    val productLiveData = MutableLiveData<Storefront.Collection>()
    val failureLiveData = MutableLiveData<UserError>()

    fun getProductByTag(tag: String, limit: Int, cursor: String?) {
        NetworkCall.getProductByCollectionHandle(app.applicationContext, this, tag, limit, cursor)
    }

    override fun onSuccess(o: Any) {
        productLiveData.postValue(o as Storefront.Collection)
    }

    /**
     * Failures that are not a String post nothing, so observers see no change.
     */
    override fun onFailure(o: Any) {
        if (o is String) {
            failureLiveData.postValue(UserError(false, o.toString()))
        }
    }
}
