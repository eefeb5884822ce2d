/*
 * Holds an error flag and message; by default, false with an empty message.
 */
package com.galrovel.punjabiadda.models

data class UserError(
    var type:Boolean=false,
    var message:String=""
)
