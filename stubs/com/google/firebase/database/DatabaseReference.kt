// Stand-in for Firebase's DatabaseReference (not served here): a path in the in-process tree of
// FirebaseDatabase; writes complete at once, their tasks and listeners answer on the main looper.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(private val database: FirebaseDatabase, private val path: List<String>) {
    val key: String?
        get() = path.lastOrNull()

    fun child(pathString: String) = DatabaseReference(database, path + pathString.split('/').filter { it.isNotEmpty() })

    fun push() = child(database.pushKey())

    fun setValue(value: Any?): Task<Void?> {
        database.write(path, value)
        return Tasks.forResult(null)
    }

    fun get(): Task<DataSnapshot> = Tasks.forResult(database.snapshot(path))

    /** The whole tree is kept on the device, so every node is always in sync. */
    fun keepSynced(keepSynced: Boolean) {}

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        database.listen(path, listener, false)
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {
        database.unlisten(path, listener)
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        database.listen(path, listener, true)
    }

    fun addChildEventListener(listener: ChildEventListener): ChildEventListener {
        database.listen(path, listener, false)
        return listener
    }

    fun removeEventListener(listener: ChildEventListener) {
        database.unlisten(path, listener)
    }
}
