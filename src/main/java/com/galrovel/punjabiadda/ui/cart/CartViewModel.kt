/*
 * Keeps a local cart in a Repository and runs checkout requests through NetworkCall. Each cart
 * edit reads a record, changes its quantity and line total, writes it back, then calls
 * updateAmount to re-sum every record into totalAmount and totalCount. Network results come back
 * through onSuccess, which routes them by payload type. A returned Cart goes to
 * checkOutCompleteLiveData or checkoutAssociationLiveData depending on isOrderCompleted, so
 * checkoutCart and checkIfOrderIsPlaced set that flag before sending their requests.
 */
package com.galrovel.punjabiadda.ui.cart

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galrovel.punjabiadda.models.CartModel
import com.galrovel.punjabiadda.network.NetworkCall
import com.galrovel.punjabiadda.utils.Repository
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import java.util.concurrent.ExecutionException

class CartViewModel @Throws(InterruptedException::class, ExecutionException::class) constructor(application: Application) : AndroidViewModel(application),
    NetworkCall.ApiResponse {
    private val totalCount: MutableLiveData<Int> = MutableLiveData()
    private val totalAmount: MutableLiveData<Double> = MutableLiveData()
    private val app: Application = application

    /**
     * Only checkIfOrderIsPlaced sets this to true and only checkoutCart sets it to false, so a
     * Cart returned after createAssociateKey is routed by whichever value was left.
     */
    var isOrderCompleted: Boolean = false
    val checkoutLiveData = MutableLiveData<Storefront.CartCreatePayload>()
    val updateCheckoutLiveData = MutableLiveData<Storefront.CartBuyerIdentityUpdatePayload>()
    val checkoutAssociationLiveData = MutableLiveData<Storefront.Cart>()
    val failureLiveData = MutableLiveData<Any>()
    val checkOutCompleteLiveData = MutableLiveData<Storefront.Cart>()
    private var repo: Repository? = null
    private var listLiveData : LiveData<List<CartModel>>?

    var blogUrl: String? = null
    var blogTitle: String? = null


    fun getCartTotalPrice(): MutableLiveData<Double> {
        return totalAmount
    }

    fun getCartData() : LiveData<List<CartModel>> {
        return listLiveData!!
    }

    /**
     * Runs during construction, so listLiveData is assigned before getCartData can be called, and
     * the totals start from the stored records.
     */
    init {
        repo = Repository(application)
        listLiveData = repo!!.getListLiveData()
        updateAmount()
    }


    fun addToCart(cartModel: CartModel) {
        repo?.getCartDataById(cartModel)?.let {
            // Quantity is capped at 100. Example: quantity 2 at amount 5.0 becomes 3 with
            // totalAmount 15.0, while a record already at 100 is not written.
            if (it.totalQuantity < 100) {
                it.totalQuantity += 1
                it.totalAmount = it.totalQuantity * (it.amount)
                repo?.update(it)
            }
        } ?: run {
            cartModel.totalQuantity = 1
            repo?.insert(cartModel)
        }
        updateAmount()
    }


    @Throws(InterruptedException::class, ExecutionException::class)
    fun updateAmount() {
        // Example: stored line totals of 15.0 and 4.5 give 19.5. The count is the number of
        // records, not the number of units.
        val records = repo?.getAllRecords()
        var amount = 0.0
        for (record in records!!) {
            amount += record.totalAmount

        }

        // Setting .value must happen on the main thread, unlike the postValue calls in onSuccess.
        totalAmount.value = amount
        totalCount.value = records.size

    }


    fun removeFromCart(cartModel: CartModel) {
        val record = repo?.getCartDataById(cartModel)
        if (record != null) {
            if (cartModel.totalQuantity <= 1) {
                repo?.delete(cartModel)
            } else {
                // Example: quantity 3 at amount 5.0 becomes 2 with totalAmount 10.0.
                record.totalQuantity -= 1
                record.totalAmount = (record.totalQuantity * record.amount)
                repo?.update(record)
            }
        }
        updateAmount()
    }

    fun checkoutCart(cartList: List<CartModel>) {
        isOrderCompleted = false
        NetworkCall.checkoutUser(app.applicationContext, this, cartList)
    }

    override fun onSuccess(o: Any) {


        if (o is Storefront.Cart) {
            if (isOrderCompleted)
                checkOutCompleteLiveData.postValue(o)
            else
                checkoutAssociationLiveData.postValue(o)

        }
        if (o is Storefront.CartCreatePayload) {
            checkoutLiveData.postValue(o)

        }
        if (o is Storefront.CartBuyerIdentityUpdatePayload) {
            updateCheckoutLiveData.postValue(o)

        }

    }

    override fun onFailure(o: Any) {
        // A Storefront.UserError is posted as it is. Anything else is cast to String before
        // posting.
        if (o is Storefront.UserError) {
            failureLiveData.postValue(o)
        } else
            failureLiveData.postValue(o as String)
    }

    fun createAssociateKey(checkoutID: ID?, token: String?) {
        NetworkCall.createAssociateID(app.applicationContext, this, checkoutID, token)
    }

    fun checkIfOrderIsPlaced(checkoutID: ID) {
        isOrderCompleted = true
        NetworkCall.checkIfOrderIsPlaced(app.applicationContext, this, checkoutID)
    }

    fun clearDb() {
        repo?.deleteAllRecords()
    }


}
