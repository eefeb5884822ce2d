/*
 * Text view that keeps its whole text underlined. Each constructor calls init, which underlines
 * the text set so far and adds a TextWatcher so that every later change is underlined again.
 * underlineText wraps the current text in a SpannableString with one UnderlineSpan covering all of
 * it and sets that back as the text.
 */
package com.galrovel.punjabiadda.utils

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class UnderlineTextView : AppCompatTextView {
    // Guards against re-entering underlineText() through the text watcher
    private var m_modifyingText = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (m_modifyingText) return
                underlineText()
            }
        })
        // This call covers text already set during construction, because the watcher only fires on
        // later changes.
        underlineText()
    }

    private fun underlineText() {
        if (m_modifyingText) return
        m_modifyingText = true
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            UnderlineSpan(),
            0,
            spannableString.length,
            0
        )
        // Setting text here fires afterTextChanged again, and it returns early because the flag is
        // still true, which stops an endless loop.
        text = spannableString
        m_modifyingText = false
    }
}
