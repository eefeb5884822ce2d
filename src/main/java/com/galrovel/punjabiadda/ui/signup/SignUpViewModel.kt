/*
 * Validates the sign-up or profile form one field at a time. Once every field passes, it asks
 * NetworkCall either to create a customer or to update one, depending on whether a token was
 * given. Each field has its own LiveData carrying a UserError, which the screen observes to show
 * or clear that field's message. The view model passes itself to NetworkCall as the response
 * listener. Sign-up, update and login results therefore all come back through onSuccess and
 * onFailure, which sort them by payload type onto separate LiveData.
 */
package com.galrovel.punjabiadda.ui.signup

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.galrovel.punjabiadda.models.UserError
import com.galrovel.punjabiadda.network.NetworkCall
import com.shopify.buy3.Storefront.Customer
import com.shopify.buy3.Storefront.CustomerAccessToken
import com.shopify.buy3.Storefront.CustomerAccessTokenCreatePayload
import com.shopify.buy3.Storefront.CustomerCreatePayload
import com.shopify.buy3.Storefront.CustomerUpdatePayload

class SignUpViewModel(val app: Application) : AndroidViewModel(app), NetworkCall.ApiResponse {
    /**
     * Each form field has one LiveData. A UserError with true and an empty message means the field
     * passed; false with text means it failed.
     */
    var firstNameLD: MutableLiveData<UserError> = MutableLiveData<UserError>()
    var lastNameLD: MutableLiveData<UserError> = MutableLiveData<UserError>()
    var userEmailLD: MutableLiveData<UserError> = MutableLiveData<UserError>()
    var mobileLD: MutableLiveData<UserError> = MutableLiveData<UserError>()
    var passwordLD: MutableLiveData<UserError> = MutableLiveData<UserError>()
    var confirmPasswordLD: MutableLiveData<UserError> = MutableLiveData<UserError>()

    /**
     * This is matched against the whole string: either a leading + or 00 followed by 10 to 14
     * digits, or 10 to 14 digits alone. For example, 9876543210 and +919876543210 pass, while
     * 12345 and +12345 fail.
     */
    val regularExpression = Regex("^((\\+)|(00))[0-9]{10,14}|[0-9]{10,14}$")
    val successCustomerLiveData = MutableLiveData<Customer>()
    val accesstokenLiveData = MutableLiveData<CustomerAccessToken>()

    var loginLiveData: MutableLiveData<CustomerAccessTokenCreatePayload> =
        MutableLiveData<CustomerAccessTokenCreatePayload>()
    val failureLiveData = MutableLiveData<UserError>()


    /**
     * Checks stop at the first failure, so fields after the failing one keep whatever state they
     * last posted. Each field that passes is marked valid before the next check runs, and the
     * network call is made only when all checks pass.
     */
    fun checkForm(firstName: String,
                  lastName: String,
                  email: String,
                  mobile: String,
                  password: String,
                  confirmPassword: String,
                  isSubscribeToNewsLetter: Boolean,
                  token:String?) {
        var error: UserError

        if (firstName.isEmpty()) {
            error = UserError(false, "Please enter first name")
            firstNameLD.postValue(error)
            return
        } else {
            error = UserError(true, "")
            firstNameLD.postValue(error)
        }

        if (lastName.isEmpty()) {
            error = UserError(false, "Please enter last name")
            lastNameLD.postValue(error)
            return
        } else {
            error = UserError(true, "")
            lastNameLD.postValue(error)
        }

        if (email.isEmpty()) {
            error = UserError(false, "Please enter email")
            userEmailLD.postValue(error)
            return
        } else {
            error = UserError(true, "")
            userEmailLD.postValue(error)
        }

        // This runs after the empty check, so an empty email gets the "enter email" message rather
        // than the format one.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            error = UserError(false, "Email entered is not valid")
            userEmailLD.postValue(error)
            return
        } else {
            error = UserError(true, "")
            userEmailLD.postValue(error)
        }

        if (mobile.isEmpty()) {
            error = UserError(false, "Please enter mobile number")
            mobileLD.postValue(error)
            return
        } else {
            error = UserError(true, "")
            mobileLD.postValue(error)
        }

        if (!regularExpression.matches(mobile)) {
            error = UserError(false, "Mobile number is not valid")
            mobileLD.postValue(error)
            return
        } else {
            error = UserError(true, "")
            mobileLD.postValue(error)
        }

        if (password.isEmpty()) {
            error = UserError(false, "Please enter password")
            passwordLD.postValue(error)
            return
        } else {
            error = UserError(true, "")
            passwordLD.postValue(error)
        }

        // Passwords need at least five characters: abcd fails here, while abcde goes on.
        if (password.length < 5) {
            error = UserError(false, "Password is too short")
            passwordLD.postValue(error)
            return
        } else {
            error = UserError(true, "")
            passwordLD.postValue(error)
        }

        if (confirmPassword.isEmpty()) {
            error = UserError(false, "Please confirm your password")
            confirmPasswordLD.postValue(error)
            return
        } else {
            error = UserError(true, "")
            confirmPasswordLD.postValue(error)
        }
        if (confirmPassword.length >= 5) {
            error = UserError(true, "")
            confirmPasswordLD.postValue(error)
        } else {
            error =
                UserError(false, "Password entered is too short")
            confirmPasswordLD.postValue(error)
            return
        }

        // This is compared only after both lengths pass, so the mismatch message appears only for
        // two entries of five or more characters.
        if (password != confirmPassword) {
            error =
                UserError(false,
                    "Password doesn't match")
            confirmPasswordLD.postValue(error)
            return
        } else {
            error = UserError(true, "")
            confirmPasswordLD.postValue(error)
        }

        // A non-null token picks the update path instead of creating a new customer; the token
        // itself is not passed on.
        if(token!=null){
            NetworkCall.UpdateUserDetails(app.applicationContext,
                this,
                firstName,
                lastName,
                email,
                mobile,
                password, isSubscribeToNewsLetter
            )
        }
        else {
            NetworkCall.SignUpUser(app.applicationContext,
                this,
                firstName,
                lastName,
                email,
                mobile,
                password, isSubscribeToNewsLetter
            )
        }
    }

    /**
     * The result arrives later in onSuccess as a CustomerAccessTokenCreatePayload, or in
     * onFailure.
     */
    fun loginUser(email: String, password: String) {
        NetworkCall.loginCheck(app.applicationContext, this, email, password)
    }

    /**
     * These are separate ifs on the payload type: an update posts both the customer and its access
     * token, while a create posts only the customer.
     */
    override fun onSuccess(response: Any) {
        if (response is CustomerCreatePayload) {
            successCustomerLiveData.postValue(response.customer)
        }
        if (response is CustomerUpdatePayload) {
            successCustomerLiveData.postValue(response.customer)
            accesstokenLiveData.postValue(response.customerAccessToken)

        }
        if (response is CustomerAccessTokenCreatePayload) {
            loginLiveData.postValue(response)
        }
    }

    /**
     * A String failure is shown as it is. For a failed token request, only the first customer user
     * error's message is passed on, and other failure types post nothing.
     */
    override fun onFailure(response: Any) {
        if (response is String) {
            failureLiveData.postValue(UserError(false, response.toString()))
        } else if (response is CustomerAccessTokenCreatePayload) {
            failureLiveData.postValue(UserError(false, response.customerUserErrors[0].message))
        }
    }
}
