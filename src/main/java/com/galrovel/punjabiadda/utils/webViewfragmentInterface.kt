/*
 * Single no-argument callback, onbackPress, that a host implements for back presses.
 */
package com.galrovel.punjabiadda.utils

interface  webViewfragmentInterface {
   fun onbackPress()
}
