// Stand-in for Firebase's analytics (not served here): logs each event with its parameters.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    /**
     * Only writes the event to Logcat, unlike Firebase Analytics, which queues it to be sent.
     */
    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "$name $params")
    }

    object Event {
        const val SEARCH = "search"
        const val SCREEN_VIEW = "screen_view"
        const val VIEW_ITEM_LIST = "view_item_list"
        const val VIEW_ITEM = "view_item"
        const val ADD_TO_CART = "add_to_cart"
    }

    object Param {
        const val SEARCH_TERM = "search_term"
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_CLASS = "screen_class"
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val ITEM_VARIANT = "item_variant"
        const val PRICE = "price"
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = FirebaseAnalytics()
    }
}
