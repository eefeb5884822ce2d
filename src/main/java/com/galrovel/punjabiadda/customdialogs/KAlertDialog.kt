/*
 * Builds a small alert dialog whose setters return the dialog itself, so calls can be chained
 * before show(). The layout is inflated once at construction. Setters write into its views and
 * store the click lambdas, and the button handlers read those lambdas at click time, so setters
 * may run in any order, even after show().
 */
package com.galrovel.punjabiadda.customdialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import com.galrovel.punjabiadda.databinding.CustomdialogBinding

/**
 * Alert dialog on the customdialog layout: the app's title, a message, a confirm button and an
 * optional cancel button. A button with no listener just closes the dialog.
 */
class KAlertDialog(context: Context?) : Dialog(context!!) {
    /**
     * Inflated from the dialog's own context; a null context has already failed with a
     * NullPointerException at Dialog(context!!), because superclass arguments are evaluated first.
     */
    private val binding = CustomdialogBinding.inflate(LayoutInflater.from(context))
    private var confirmListener: ((KAlertDialog) -> Unit)? = null
    private var cancelListener: ((KAlertDialog) -> Unit)? = null

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // invoke returns Unit, which is never null, so dismiss() runs only when no listener is
        // set; a listener that is set must close the dialog itself.
        binding.confirmButton.setOnClickListener { confirmListener?.invoke(this) ?: dismiss() }
        binding.cancelButton.setOnClickListener { cancelListener?.invoke(this) ?: dismiss() }
    }

    fun setContentText(text: String): KAlertDialog {
        binding.messageView.text = text
        return this
    }

    fun setConfirmText(text: String): KAlertDialog {
        binding.confirmButton.text = text
        return this
    }

    fun setCancelText(text: String): KAlertDialog {
        binding.cancelButton.text = text
        return this
    }

    fun showCancelButton(show: Boolean): KAlertDialog {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.cancelButton.visibility = visibility
        binding.buttonDivider.visibility = visibility
        return this
    }

    fun setConfirmClickListener(listener: (KAlertDialog) -> Unit): KAlertDialog {
        confirmListener = listener
        return this
    }

    fun setCancelClickListener(listener: (KAlertDialog) -> Unit): KAlertDialog {
        cancelListener = listener
        return this
    }
}
