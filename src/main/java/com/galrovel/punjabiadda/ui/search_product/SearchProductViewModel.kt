/*
 * Passes a search text and page cursor to NetworkCall, asking for 30 products, and receives the
 * answer through the ApiResponse callbacks. Results go to getProduct and error messages to
 * errorLiveData through postValue, which may be called from any thread.
 */
package com.galrovel.punjabiadda.ui.search_product

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.galrovel.punjabiadda.network.NetworkCall
import com.shopify.buy3.Storefront

class SearchProductViewModel(application: Application) : AndroidViewModel(application),
    NetworkCall.ApiResponse {
    val app=application
    val getProduct: MutableLiveData<Storefront.ProductConnection> =
        MutableLiveData<Storefront.ProductConnection>()
    val errorLiveData: MutableLiveData<String> = MutableLiveData<String>()






    fun searchProduct(search:String,cursor: String?) {
        NetworkCall.getSearchedProductByHandle(app.applicationContext, this, search, 30, cursor)
    }

    override fun onSuccess(any: Any) {
        getProduct.postValue(any as Storefront.ProductConnection)
    }

    /**
     * A String failure is posted as it is. Anything else is read as a Storefront.UserError, and
     * its message is posted.
     */
    override fun onFailure(any: Any) {
        if (any is String){
            errorLiveData.postValue(any)
        }else{
            val userError=any as Storefront.UserError
            errorLiveData.postValue(userError.message)
        }


    }
}
