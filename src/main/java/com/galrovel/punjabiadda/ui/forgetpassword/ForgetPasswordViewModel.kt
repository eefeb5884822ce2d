/*
 * Validates an email address and, if it passes, starts a password-recovery request through
 * NetworkCall, acting as that call's callback. Results go to three LiveData fields that the
 * fragment observes: validation state, the recovery payload on success, and the error message on
 * failure.
 */
package com.galrovel.punjabiadda.ui.forgetpassword

import android.app.Application
import android.util.Patterns

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.galrovel.punjabiadda.models.UserError
import com.galrovel.punjabiadda.network.NetworkCall
import com.shopify.buy3.Storefront

class ForgetPasswordViewModel(val app: Application) : AndroidViewModel(app),
    NetworkCall.ApiResponse {
    val userEmailLD = MutableLiveData<UserError>();

    /**
     * Emptiness is checked before format. Because postValue delivers only the latest pending
     * value, "user@mail" posts true and then false, and the observer sees "Email is not valid".
     */
    fun requestNewPassword(email: String) {
        if (email.isEmpty()) {
            userEmailLD.postValue(UserError(false, "Email is empty"))
            return
        } else {
            userEmailLD.postValue(UserError(true, ""))
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                userEmailLD.postValue(UserError(false, "Email is not valid"))
                return
            } else {
                userEmailLD.postValue(UserError(true, ""))
            }
        }
        NetworkCall.forgetPassword(app.applicationContext, this, email);
    }

    val customerLivedata = MutableLiveData<Storefront.CustomerRecoverPayload>();
    val errorLivedata = MutableLiveData<UserError>();

    /**
     * The cast expects NetworkCall to pass a CustomerRecoverPayload on success. postValue lets
     * this callback run off the main thread.
     */
    override fun onSuccess(response: Any) {
        customerLivedata.postValue(response as Storefront.CustomerRecoverPayload);
    }

    /**
     * The failure response is cast to String and used as the error message.
     */
    override fun onFailure(response: Any) {
        errorLivedata.postValue(UserError(false, response as String));
    }
}
