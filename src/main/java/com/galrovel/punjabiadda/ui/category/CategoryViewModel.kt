/*
 * Loads one page of a collection's products, found by ID, and exposes the result through LiveData.
 * getProductByID passes this view model to NetworkCall as the callback, and the answer comes back
 * through onSuccess or onFailure. A success posts the Storefront.Collection, and a String failure
 * is posted as a UserError.
 */
package com.galrovel.punjabiadda.ui.category

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.galrovel.punjabiadda.models.UserError
import com.galrovel.punjabiadda.network.NetworkCall
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

class CategoryViewModel(application: Application) : AndroidViewModel(application), NetworkCall.ApiResponse {
    val productLiveData = MutableLiveData<Storefront.Collection>()
    val failureLiveData = MutableLiveData<UserError>()

    private val app = application

    /**
     * limit and cursor are forwarded unchanged; CategoryFragment passes a null cursor first, then
     * the last edge cursor of each page.
     */
    fun getProductByID(id: ID, limit: Int, cursor: String?) {
        NetworkCall.getProductByCollectionId(app.applicationContext, this, id, limit, cursor)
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
