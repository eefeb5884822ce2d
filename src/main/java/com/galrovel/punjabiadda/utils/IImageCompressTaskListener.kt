package com.galrovel.punjabiadda.utils

import java.io.File

/**
 * Hears, on the main thread, how an ImageCompressTask ended.
 */
interface IImageCompressTaskListener {
    fun onComplete(compressed: List<File>)
    fun onError(error: Throwable)
}
