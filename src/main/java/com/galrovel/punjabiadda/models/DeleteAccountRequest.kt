/*
 * Bundles an email, a request date and a source for an account deletion request.
 */
package com.galrovel.punjabiadda.models

data class DeleteAccountRequest (
    var Email : String,
    var RequestDate : String,
    var From : String
)
