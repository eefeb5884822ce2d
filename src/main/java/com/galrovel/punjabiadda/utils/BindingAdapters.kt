package com.galrovel.punjabiadda.utils

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.galrovel.punjabiadda.R

/**
 * Binding adapters the *BindingImpl classes call to style a banner from its Firebase fields.
 */
object BindingAdapters {
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view.context).load(url).into(view)
    }

    /** "light", "medium", "semibold", "bold" or "ultralight" picks that Montserrat font. */
    @JvmStatic
    fun userFontWeight(view: TextView, weight: String?) {
        val font = when (weight?.lowercase()) {
            "ultralight" -> R.font.montserrat_ultra_light
            "light" -> R.font.montserrat_light
            "medium" -> R.font.montserrat_medium
            "semibold" -> R.font.montserrat_semi_bold
            "bold" -> R.font.montserrat_regular_bold
            else -> return
        }
        view.typeface = ResourcesCompat.getFont(view.context, font)
    }

    /** 0 aligns the text to the start, 1 centres it, 2 aligns it to the end. */
    @JvmStatic
    fun userHeaderAlignment(view: TextView, alignment: Int) {
        view.gravity = when (alignment) {
            1 -> Gravity.CENTER_HORIZONTAL
            2 -> Gravity.END
            else -> Gravity.START
        }
    }

    /** A colour such as "#FFFFFF"; an empty one keeps the layout's colour. */
    @JvmStatic
    fun userTextColor(view: TextView, color: String?) {
        if (!color.isNullOrEmpty()) {
            view.setTextColor(Color.parseColor(color))
        }
    }

    /** A size in sp; zero keeps the layout's size. */
    @JvmStatic
    fun userTextSize(view: TextView, size: Float) {
        if (size > 0f) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        }
    }
}
