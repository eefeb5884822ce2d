// Stand-in for the checkout sheet library's web pixel event type (see ShopifyCheckoutSheetKit.kt).
package com.shopify.checkoutsheetkit.pixelevents

interface PixelEvent
