/*
 * An empty ViewModel that HomepageNewFragment gets from ViewModelProvider.
 */
package com.galrovel.punjabiadda.ui.home

import androidx.lifecycle.ViewModel

class HomepageNewViewModel : ViewModel() {
}
