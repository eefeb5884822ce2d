/*
 * Keeps only the Application passed to AndroidViewModel, no state of its own.
 */
package com.galrovel.punjabiadda.ui.address.add_address

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class AddAddressViewModel(app: Application) : AndroidViewModel(app) {


}
