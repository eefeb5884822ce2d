/*
 * Declares a view model that holds no state or behaviour.
 */
package com.galrovel.punjabiadda.ui.address.list_address

import androidx.lifecycle.ViewModel

class AddressViewModel : ViewModel()
