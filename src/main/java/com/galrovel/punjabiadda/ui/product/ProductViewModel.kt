package com.galrovel.punjabiadda.ui.product

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.galrovel.punjabiadda.network.NetworkCall
import com.shopify.buy3.Storefront

import java.io.Serializable

class ProductViewModel(application: Application) : AndroidViewModel(application),
    NetworkCall.ApiResponse {
    private val app: Application
    var isFromID = false
    val reCommandedProduct: MutableLiveData<List<Storefront.Product>>
    val failureLiveData: MutableLiveData<Any>
    val getProduct: MutableLiveData<Storefront.Product>
    fun getProductByTag(tag: String) {
        isFromID = false
        NetworkCall.getProductByHandle(app.applicationContext, this, tag, 5)
    }

    fun getProductByID(id: Serializable) {
        isFromID = true
        NetworkCall.getProductByID(app.applicationContext, this, id, 5)
    }

    fun getProductRecommendedProduct(id: Serializable) {
        isFromID = false
        NetworkCall.getProductRecommendedByID(app.applicationContext, this, id, 5)
    }

    override fun onSuccess(o: Any) {
        val data = o as Storefront.QueryRoot
        // A response carrying productRecommendations came from the ID or recommendation query. Any
        // other response is handled as a handle lookup and read from product.
        if (data.productRecommendations != null) {
            // isFromID is true only after getProductByID. That query also returns the product
            // itself in node, so it is posted alongside the recommendations.
            if (isFromID) {
                getProduct.postValue(data.node as Storefront.Product)
            }
            reCommandedProduct.postValue(data.productRecommendations)
        } else {
            // A handle no product has gives no product.
            val product = data.product ?: return onFailure("Unable to fetch data")
            // This chains the recommendation query, which clears isFromID. Its reply then posts
            // recommendations only.
            getProductRecommendedProduct(product.id)
            getProduct.postValue(product)
        }
    }

    override fun onFailure(o: Any) {
        failureLiveData.postValue(o)
    }

    init {
        app = application
        reCommandedProduct = MutableLiveData<List<Storefront.Product>>()
        failureLiveData = MutableLiveData<Any>()
        getProduct = MutableLiveData<Storefront.Product>()
    }
}
