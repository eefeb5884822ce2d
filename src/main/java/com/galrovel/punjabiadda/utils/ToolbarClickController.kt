/*
 * Callback through which a toolbar reports a click, tagged by a type string.
 */
package com.galrovel.punjabiadda.utils

interface ToolbarClickController {
    
    fun onToolbarClick(type : String)

}
