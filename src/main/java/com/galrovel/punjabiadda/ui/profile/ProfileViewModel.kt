/*
 * Loads the customer for a token through NetworkCall and publishes the outcome as LiveData.
 * getUserdata passes itself as the callback. onSuccess casts the reply to Storefront.Customer and
 * posts it, and onFailure posts a fixed UserError. Values are posted rather than set, so the
 * callbacks may arrive on any thread.
 */
package com.galrovel.punjabiadda.ui.profile

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.galrovel.punjabiadda.models.UserError
import com.galrovel.punjabiadda.network.NetworkCall
import com.shopify.buy3.Storefront

class ProfileViewModel(application: Application) : AndroidViewModel(application),
    NetworkCall.ApiResponse {
    private val app: Application
    val CustomerLivedata: MutableLiveData<Storefront.Customer>
    val errorLivedata: MutableLiveData<UserError>
    fun getUserdata(token: String) {
        NetworkCall.getUserDetails(app.applicationContext, this, token)
    }

    override fun onSuccess(o: Any) {
        CustomerLivedata.postValue(o as Storefront.Customer)
    }

    /**
     * The failure payload is discarded. Observers always receive the same false flag and message.
     */
    override fun onFailure(o: Any) {
        errorLivedata.postValue(com.galrovel.punjabiadda.models.UserError(false, "Network data problem"))
    }

    init {
        app = application
        CustomerLivedata = MutableLiveData<Storefront.Customer>()
        errorLivedata = MutableLiveData<UserError>()
    }
}
