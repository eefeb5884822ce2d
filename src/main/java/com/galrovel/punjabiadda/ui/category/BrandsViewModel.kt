/*
 * Loads one page of a collection's products, found by handle, and exposes the result through
 * LiveData. getProductByTag passes this view model to NetworkCall as the callback, and the answer
 * comes back through onSuccess or onFailure. A success posts the Storefront.Collection, and a
 * String failure is posted as a UserError.
 */
package com.galrovel.punjabiadda.ui.category

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.galrovel.punjabiadda.models.UserError
import com.galrovel.punjabiadda.network.NetworkCall
import com.shopify.buy3.Storefront

class BrandsViewModel(application: Application) : AndroidViewModel(application), NetworkCall.ApiResponse {
    val productLiveData = MutableLiveData<Storefront.Collection>()
    val failureLiveData = MutableLiveData<UserError>()

    private val app = application

    /**
     * The tag is used as the collection handle, and limit and cursor are forwarded unchanged for
     * paging.
     */
    fun getProductByTag(tag: String, limit: Int, cursor: String?) {
        NetworkCall.getProductByCollectionHandle(app.applicationContext, this, tag, limit, cursor)
    }

    /**
     * postValue allows this callback to run off the main thread. The cast throws if a success
     * delivers anything other than a Collection.
     */
    override fun onSuccess(response: Any) {
        productLiveData.postValue(response as Storefront.Collection)
    }

    override fun onFailure(response: Any) {
        when (response) {
            is String -> { failureLiveData.postValue(UserError(false, response.toString())) }
            is Storefront.Collection -> {
             }
         }
    }

}
