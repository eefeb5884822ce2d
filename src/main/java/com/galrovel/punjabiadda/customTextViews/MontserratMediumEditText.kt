/*
 * Edit text that sets its font in code, so input fields using it need no font attribute.
 */
package com.galrovel.punjabiadda.customTextViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.galrovel.punjabiadda.R

/**
 * Edit text in the montserrat_medium font.
 */
open class MontserratMediumEditText(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    init {
        // Runs after the XML attributes are applied, so it replaces any font a layout sets.
        typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium)
    }
}
