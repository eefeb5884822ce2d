// Stand-in for Firebase's cloud storage (not served here): each upload is kept as a file under the
// app's files dir (firebase-storage/<path>), and its download URL is that file's file:// Uri.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

class FirebaseStorage private constructor(private val folder: File) {
    fun getReference(location: String) = StorageReference(File(folder, location))

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseStorage(File(FirebaseApp.getInstance().applicationContext.filesDir, "firebase-storage"))
    }
}

class StorageReference internal constructor(private val file: File) {
    val downloadUrl: Task<Uri>
        get() = if (file.exists()) Tasks.forResult(Uri.fromFile(file)) else Tasks.forException(FileNotFoundException(file.path))

    /** Stores the stream's bytes; the task answers with the stored file's Uri. */
    fun putStream(stream: InputStream): Task<Uri> = try {
        file.parentFile!!.mkdirs()
        stream.use { input -> file.outputStream().use { input.copyTo(it) } }
        Tasks.forResult(Uri.fromFile(file))
    } catch (e: IOException) {
        Tasks.forException(e)
    }
}
