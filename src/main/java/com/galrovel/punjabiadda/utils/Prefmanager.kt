/*
 * Wraps the private SharedPreferences file named by Constants.PREF_NAME, storing a Shopify
 * customer's profile, access token and expiry time. The constructor opens the file and one editor
 * that the save methods share. Most saves apply in the background, while saveAccessToken and
 * deleteUser commit synchronously and return the result. The string getters return null for keys
 * that were never written.
 */
package com.galrovel.punjabiadda.utils

import android.content.Context
import android.content.SharedPreferences
import com.shopify.buy3.Storefront
import java.util.Date

class Prefmanager {
    var pref: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null


    lateinit var context: Context

    constructor(ctx: Context) {
        context = ctx
        pref = context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE)
        editor = pref?.edit()
    }

    fun saveUserDetails(customer: Storefront.Customer?) {
        editor?.putString(Constants.UserFirstName, customer?.firstName)
        editor?.putString(Constants.UserLastName, customer?.lastName)
        if (customer?.displayName != null) {
            editor?.putString(Constants.UserDisplayName, customer?.displayName)
        } else {

            editor?.putString(Constants.UserDisplayName, customer?.firstName + " " + customer?.lastName)
        }
        editor?.putString(Constants.UserEmail, customer?.email)
        editor?.putString(Constants.UserMobileNumber, customer?.phone)
        // If customer or acceptsMarketing is null, !! throws before apply, and the puts above stay
        // pending in the shared editor until its next apply or commit.
        editor?.putBoolean(Constants.UserIsSubscribed, customer?.acceptsMarketing!!)
        editor?.apply()

    }

    fun getUserDisplayName(): String? {
        return pref?.getString(Constants.UserDisplayName, null)

    }

    fun saveAccessToken(token: String): Boolean {
        editor?.putString(Constants.UserAccessToken, token)
        // commit blocks until the write finishes and returns true only when it succeeds.
        return editor!!.commit()

    }

    fun getUserDetails(key: String): String? {
        return pref?.getString(key, null)

    }
    fun getMarketingStatus(key: String): Boolean? {
        return pref?.getBoolean(key, false)

    }
    val token: String? get() {
        return pref?.getString(Constants.UserAccessToken, null)

    }

    fun deleteUser(): Boolean? {
        // This clears through a new editor, so edits still pending in the shared editor survive
        // and are written by its next apply.
        return pref?.edit()?.clear()?.commit()
    }

    fun saveExpiredate(expiresAt: Date?) {
        if (editor != null) {
            // Stores epoch milliseconds, and a null expiresAt throws here.
            editor?.putLong(Constants.ExpireDate, expiresAt!!.time)
        }
        editor?.apply()

    }

    /**
     * Returns 0 when no expiry has been saved.
     */
    fun getExpiredate(): Long? {
        return pref?.getLong(Constants.ExpireDate, 0L)

    }

    fun saveUserEmail(
        userEmail: String
    ) {
        editor?.putString(Constants.UserEmail, userEmail)
        editor?.apply()

    }


}
