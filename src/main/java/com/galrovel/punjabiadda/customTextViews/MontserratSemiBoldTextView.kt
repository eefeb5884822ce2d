/*
 * Text view that sets its semi-bold font in code, so layouts using it need no font attribute.
 */
package com.galrovel.punjabiadda.customTextViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.galrovel.punjabiadda.R

/**
 * Text view in the montserrat_semi_bold font.
 */
open class MontserratSemiBoldTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        // Runs after the XML attributes are applied, so it replaces any font or style a layout
        // sets.
        typeface = ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)
    }
}
