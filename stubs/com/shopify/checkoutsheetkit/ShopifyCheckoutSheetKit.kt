// Stand-in for the checkout sheet library (com.shopify.checkoutsheetkit), which no registry here
// serves. It is a billing stand-in: present() takes no payment and answers unpaid, as a buyer who
// closes the checkout would (onCheckoutCanceled); it never completes a purchase.
package com.shopify.checkoutsheetkit

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent
import com.shopify.checkoutsheetkit.pixelevents.PixelEvent

object ShopifyCheckoutSheetKit {
    private val configuration = Configuration()

    fun configure(block: (Configuration) -> Unit) {
        block(configuration)
    }

    /** Opens the checkout at [checkoutUrl]; the buyer leaves it unpaid. */
    fun present(checkoutUrl: String, activity: Activity, processor: DefaultCheckoutEventProcessor) {
        Handler(Looper.getMainLooper()).post { processor.onCheckoutCanceled() }
    }
}

class Configuration {
    var colorScheme: ColorScheme = ColorScheme.Automatic()
}

sealed class ColorScheme {
    class Automatic : ColorScheme()
    class Light : ColorScheme()
    class Dark : ColorScheme()
    class Web(val colors: Colors? = null) : ColorScheme()
}

class Colors(val webViewBackground: Color, val headerBackground: Color, val headerFont: Color, val progressIndicator: Color)

sealed class Color {
    class ResourceId(val id: Int) : Color()
}

open class CheckoutException(message: String) : Exception(message)

abstract class DefaultCheckoutEventProcessor(protected val context: Context) {
    abstract fun onCheckoutCompleted(checkoutCompletedEvent: CheckoutCompletedEvent)
    abstract fun onCheckoutFailed(error: CheckoutException)
    abstract fun onCheckoutCanceled()
    abstract fun onCheckoutLinkClicked(uri: Uri)
    abstract fun onGeolocationPermissionsHidePrompt()
    abstract fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback)
    abstract fun onPermissionRequest(permissionRequest: PermissionRequest)
    abstract fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean
    abstract fun onWebPixelEvent(event: PixelEvent)
}
