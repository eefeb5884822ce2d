/*
 * Connects NetworkCall to LiveData. getPageBuType picks the policy request for a type string and
 * passes this object as its callback, and onSuccess and onFailure post the results for the
 * fragment to observe.
 */
package com.galrovel.punjabiadda.ui.webviews

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.galrovel.punjabiadda.network.NetworkCall
import com.shopify.buy3.Storefront

class StaticsPagesViewModel(application: Application) :
    AndroidViewModel(application), NetworkCall.ApiResponse {

    private var app: Application = application
    val successCustomerLiveData = MutableLiveData<Storefront.ShopPolicy>()
    val failureLiveData = MutableLiveData<String>()

    override fun onSuccess(response: Any) {
        // postValue accepts the call from any thread; the response must be a ShopPolicy or the
        // cast throws.
        successCustomerLiveData.postValue(response as Storefront.ShopPolicy)
    }

    override fun onFailure(response: Any) {
        failureLiveData.postValue(response as String)
    }

     /**
      * Only "tandc", "privacy" and "refund" start a request; any other string posts nothing.
      */
     fun getPageBuType(type: String) {


        when (type) {
            "tandc" -> {
                NetworkCall.getTermsPolicy(app.applicationContext,this)
            }
            "privacy" -> {
                NetworkCall.getPrivacyPolicy(app.applicationContext,this)
            }
            "refund" -> {
                NetworkCall.getRefundPolicy(app.applicationContext,this)
            }
        }
    }


}
