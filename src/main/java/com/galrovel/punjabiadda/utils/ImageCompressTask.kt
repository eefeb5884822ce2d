package com.galrovel.punjabiadda.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException

/**
 * Scales each picked image down to at most MAX_SIDE pixels a side and saves it as a JPEG in the
 * cache. Runs on the executor it is handed to; the listener hears of the files or the error on the
 * main thread.
 */
class ImageCompressTask(
    private val context: Context,
    private val paths: List<String>,
    private val listener: IImageCompressTaskListener
) : Runnable {

    override fun run() {
        val handler = Handler(Looper.getMainLooper())
        try {
            val compressed = paths.map { compress(it) }
            handler.post { listener.onComplete(compressed) }
        } catch (e: Exception) {
            handler.post { listener.onError(e) }
        }
    }

    private fun compress(path: String): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sampleSize = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) sampleSize *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: throw IOException("Cannot read the image $path")
        val file = File(context.cacheDir, "compressed_" + System.currentTimeMillis() + ".jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        return file
    }

    companion object {
        private const val MAX_SIDE = 1280
        private const val QUALITY = 80
    }
}
