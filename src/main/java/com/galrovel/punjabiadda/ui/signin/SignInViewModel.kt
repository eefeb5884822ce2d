/*
 * Checks the sign-in input in four steps (email empty, email format, password empty, password
 * length), posting the result of each to EmailLiveData or PasswordLiveData, and returns at the
 * first failing step. When all four pass it starts NetworkCall.loginCheck with itself as the
 * callback, and onSuccess or onFailure post the outcome to successLiveData or failureLiveData.
 * postValue is used throughout, so the callbacks may arrive on any thread.
 */
package com.galrovel.punjabiadda.ui.signin

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.galrovel.punjabiadda.models.UserError
import com.galrovel.punjabiadda.network.NetworkCall
import com.shopify.buy3.Storefront

class SignInViewModel(val app: Application) : AndroidViewModel(app), NetworkCall.ApiResponse {

    /**
     * A single instance that every validation step mutates before posting it or a copy of it.
     */
    val userErrorMessage = UserError()
    var getErrorMessage = MutableLiveData<UserError>()
    var EmailLiveData = MutableLiveData<UserError>()
    var PasswordLiveData = MutableLiveData<UserError>()
    var successLiveData = MutableLiveData<Storefront.CustomerAccessTokenCreatePayload>()
    var failureLiveData = MutableLiveData<UserError>()

    fun checkUserDetails(email: String, password: String) {

        // An empty email such as "" posts type true with "Email is empty" and returns, so no
        // password check or network call happens.
        when {
            TextUtils.isEmpty(email) -> {
                userErrorMessage.message = "Email is empty"
                userErrorMessage.type = true
                EmailLiveData.postValue(userErrorMessage)
                return
            }
            else -> {
                userErrorMessage.message = "Email is empty"
                userErrorMessage.type = false
                EmailLiveData.postValue(userErrorMessage.copy())
            }
        }

        when {
            // For "abc" the pattern fails, so the email error is posted and the password checks
            // are skipped.
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                userErrorMessage.message = "Email is not valid"
                userErrorMessage.type = true
                EmailLiveData.postValue(userErrorMessage)
                return
            }
            else -> {
                userErrorMessage.message = "Email is empty"
                userErrorMessage.type = false
                EmailLiveData.postValue(userErrorMessage.copy())
            }
        }

        when {
            TextUtils.isEmpty(password) -> {
                userErrorMessage.message = "Password is empty"
                userErrorMessage.type = true
                PasswordLiveData.postValue(userErrorMessage)
                return
            }

            else -> {
                userErrorMessage.message = "Password is empty"
                userErrorMessage.type = false
                PasswordLiveData.postValue(userErrorMessage)
            }


        }

        when {
            // "abcd" (4 characters) is rejected here, while "abcde" (5) passes on to the login
            // call.
            password.length < 5 -> {
                userErrorMessage.message = "Password length should be greater tha 5 character"
                userErrorMessage.type = true
                PasswordLiveData.postValue(userErrorMessage)
                return
            }
            else -> {
                userErrorMessage.message = "Password is empty"
                userErrorMessage.type = false
                PasswordLiveData.postValue(userErrorMessage)
            }
        }

        // Reached only after all four checks pass; the outcome arrives later through onSuccess or
        // onFailure.
        NetworkCall.loginCheck(app.applicationContext, this, email, password)
    }


    override fun onSuccess(value: Any) {
        // The cast throws if loginCheck reports success with any other type.
        successLiveData.postValue(value as Storefront.CustomerAccessTokenCreatePayload)
    }

    override fun onFailure(value: Any) {

        // A String is posted as it is, a payload yields its first customer error message, and any
        // other type posts nothing.
        when (value) {
            is String -> {
                failureLiveData.postValue(UserError(false, value))
            }
            is Storefront.CustomerAccessTokenCreatePayload -> {
                failureLiveData.postValue(UserError(false, value.customerUserErrors[0].message))
            }
        }

    }
}
