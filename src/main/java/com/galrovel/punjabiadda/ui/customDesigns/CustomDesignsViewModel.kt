/*
 * Validates a name and mobile number for a custom design request and reports each result through
 * LiveData. Checks run in order and stop at the first failure. successLiveData receives a value
 * only when both pass. Here a UserError whose first argument is true marks the failed field.
 */
package com.galrovel.punjabiadda.ui.customDesigns

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galrovel.punjabiadda.models.UserError

class CustomDesignsViewModel : ViewModel() {

    val userNameLiveData = MutableLiveData<UserError>()
    val userMobileLiveData = MutableLiveData<UserError>()
    val userDesignFile = MutableLiveData<UserError>()
    val successLiveData = MutableLiveData<UserError>()

    var isChecked: Boolean = false

    /**
     * The leading class takes one digit or plus and, being possessive, never gives it back, so
     * all-digit input needs 6 to 17 digits: "12345" fails while "123456" and "+12345" pass.
     */
    val mobileRegrex = "^[0-9+]{0,1}+[0-9]{5,16}\$".toRegex()

    fun checkUserDetails(
        username: String?,
        usermobile: String?,
        designFile: String?,
        messageText: String?
    ) {

        // A blank name or one of one or two characters fails here, e.g. "Al" posts the error and
        // skips both mobile checks.
        if (username.isNullOrBlank() || username.length < 3) {
            userNameLiveData.postValue(
                UserError(
                    true,
                    "Name is too short"
                )
            )
            return
        }
        userNameLiveData.postValue(UserError(false, ""))
        if (usermobile.isNullOrEmpty()) {
            userMobileLiveData.postValue(
                UserError(
                    true,
                    "Mobile number is not valid"
                )
            )
            return
        }
        userNameLiveData.postValue(UserError(false, ""))
        if (!mobileRegrex.matches(usermobile)) {
            userMobileLiveData.postValue(
                UserError(
                    true,
                    "Mobile number is not valid"
                )
            )
            return
        }

        userMobileLiveData.postValue(UserError(false, ""))
        successLiveData.postValue(
            UserError(
                true,
                ""
            )
        )
    }

}
