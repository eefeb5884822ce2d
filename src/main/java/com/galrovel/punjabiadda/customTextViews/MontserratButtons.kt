/*
 * Button that sets its font in code, so layouts using it need no font attribute.
 */
package com.galrovel.punjabiadda.customTextViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import com.galrovel.punjabiadda.R

/**
 * Button in the montserrat_semi_bold font.
 */
open class MontserratButtons(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    init {
        // Runs after the XML attributes are applied, so it replaces any font a layout sets.
        typeface = ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)
    }
}
