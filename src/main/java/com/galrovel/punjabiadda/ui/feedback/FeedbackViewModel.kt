/*
 * Checks a name, mobile number and message in that order, stopping at the first failure. Each
 * field's LiveData gets UserError(false, message) on failure, or UserError(true, "") once that
 * field passes. successCustomerLiveData receives true only when all three pass. Values are posted,
 * so observers get them on the main thread.
 */
package com.galrovel.punjabiadda.ui.feedback

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galrovel.punjabiadda.models.UserError

class FeedbackViewModel : ViewModel() {

    var userEmailLD = MutableLiveData<UserError>()
    var mobileLD = MutableLiveData<UserError>()
    var messageLD = MutableLiveData<UserError>()
    val successCustomerLiveData = MutableLiveData<Boolean>()


    fun checkForm(email: String, mobile: String, message: String) {
        // The length test alone decides: empty or one-character input fails, while "Al" passes.
        if (email.isEmpty() || email.length < 2) {
            userEmailLD.postValue(UserError(false, "Name too short"))
            return
        }
        userEmailLD.postValue(UserError(true, ""))
        if (mobile.isEmpty()) {
            mobileLD.postValue(
                UserError(
                    false,
                    "Mobile number is empty"
                )
            )
            return
        }
        mobileLD.postValue(UserError(true, ""))
        // Patterns.PHONE is Android's broad phone pattern, accepting digits mixed with spaces,
        // dashes, dots, parentheses and a leading plus.
        if (!Patterns.PHONE.matcher(mobile).matches()) {
            mobileLD.postValue(
                UserError(
                    false,
                    "Mobile number is not valid"
                )
            )
            return
        }
        mobileLD.postValue(UserError(true, ""))
        // A message of exactly 10 characters passes, while one of 9 fails.
        if (message.length < 10) {
            messageLD.postValue(
                UserError(
                    false,
                    "Message is too short"
                )
            )
            return
        }
        messageLD.postValue(UserError(true, ""))
        successCustomerLiveData.postValue(true)
    }
}
