package com.galrovel.punjabiadda.customdialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.galrovel.punjabiadda.R

/**
 * Loading dialog on the progress_dialogue layout (a spinner on a clear window).
 */
class ProgressDialogue(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.progress_dialogue)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
