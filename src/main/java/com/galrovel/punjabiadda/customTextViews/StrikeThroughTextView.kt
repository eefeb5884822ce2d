package com.galrovel.punjabiadda.customTextViews

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet

/**
 * A rupee amount struck through, as the price before a discount.
 */
class StrikeThroughTextView(context: Context, attrs: AttributeSet? = null) : RupeeSignTextView(context, attrs) {
    init {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
