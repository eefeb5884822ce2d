package com.galrovel.punjabiadda.customTextViews

import android.content.Context
import android.util.AttributeSet

/**
 * Shows an amount with the rupee sign before it; empty text stays empty.
 */
open class RupeeSignTextView(context: Context, attrs: AttributeSet? = null) : MontserratMediumTextView(context, attrs) {
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(if (text.isNullOrEmpty()) text else "\u20B9$text", type)
    }
}
