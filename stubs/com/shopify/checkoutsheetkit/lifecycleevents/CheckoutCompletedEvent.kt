// Stand-in for the checkout sheet library's completion event (see ShopifyCheckoutSheetKit.kt); the
// billing stand-in never completes a checkout, so none is ever made.
package com.shopify.checkoutsheetkit.lifecycleevents

class CheckoutCompletedEvent
