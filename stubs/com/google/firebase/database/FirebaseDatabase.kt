// Stand-in for Firebase's realtime database (not served here): an in-process JSON tree, seeded from
// stubs/firebase-database.json for each FirebaseApp start, that keeps the writes for the process and
// tells the listeners of a changed node on the main looper, as Firebase does.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.ToNumberPolicy

class FirebaseDatabase private constructor(private val app: FirebaseApp) {
    var persistenceEnabled = false
        private set
    private val root = javaClass.getResourceAsStream("/firebase-database.json")!!
        .reader().use { JsonParser.parseReader(it).asJsonObject }
    private val listeners = ArrayList<Pair<List<String>, Any>>()
    private var lastPushTime = 0L

    val reference: DatabaseReference
        get() = DatabaseReference(this, emptyList())

    /**
     * Only records the flag, at any time, unlike Firebase, which throws if persistence is set
     * after the instance has been used.
     */
    fun setPersistenceEnabled(enabled: Boolean) {
        persistenceEnabled = enabled
    }

    fun getReference(path: String): DatabaseReference = reference.child(path)

    internal fun snapshot(path: List<String>) = DataSnapshot(path.lastOrNull(), read(path)?.deepCopy())

    internal fun listen(path: List<String>, listener: Any, once: Boolean) {
        val now = snapshot(path)
        if (!once) listeners.add(path to listener)
        when (listener) {
            is ValueEventListener -> post { listener.onDataChange(now) }
            is ChildEventListener -> now.children.let { all -> all.forEachIndexed { i, child -> post { listener.onChildAdded(child, all.getOrNull(i - 1)?.key) } } }
        }
    }

    internal fun unlisten(path: List<String>, listener: Any) {
        listeners.remove(path to listener)
    }

    /** Sets (or with null removes) the node at [path]; each listener whose node changed hears of it. */
    internal fun write(path: List<String>, value: Any?) {
        val before = listeners.map { read(it.first)?.deepCopy() }
        var node = root
        for (key in path.dropLast(1)) {
            node = node.get(key) as? JsonObject ?: JsonObject().also { node.add(key, it) }
        }
        if (value == null) node.remove(path.last()) else node.add(path.last(), serverValues(gson.toJsonTree(value)))
        listeners.forEachIndexed { i, (at, listener) -> tell(listener, at, DataSnapshot(at.lastOrNull(), before[i]), snapshot(at)) }
    }

    /** A push key: unique and in time order, as Firebase's are. */
    internal fun pushKey(): String {
        // Keys here are a dash plus a base-36 count of microseconds, unlike Firebase's
        // 20-character push keys.
        lastPushTime = maxOf(System.currentTimeMillis() * 1000, lastPushTime + 1)
        return "-" + lastPushTime.toString(36)
    }

    private fun tell(listener: Any, path: List<String>, before: DataSnapshot, after: DataSnapshot) {
        if (before.node == after.node) return
        when (listener) {
            is ValueEventListener -> post { listener.onDataChange(after) }
            is ChildEventListener -> {
                val old = before.children.associateBy { it.key }
                var previous: String? = null
                for (child in after.children) {
                    val was = old[child.key]
                    val prev = previous
                    if (was == null) post { listener.onChildAdded(child, prev) }
                    else if (was.node != child.node) post { listener.onChildChanged(child, prev) }
                    previous = child.key
                }
                val keys = after.children.map { it.key }.toSet()
                old.values.filter { it.key !in keys }.forEach { post { listener.onChildRemoved(it) } }
            }
        }
    }

    private fun read(path: List<String>): JsonElement? = path.fold(root as JsonElement?) { node, key ->
        when (node) {
            is JsonObject -> node.get(key)
            is JsonArray -> key.toIntOrNull()?.takeIf { it in 0 until node.size() }?.let { node.get(it) }
            else -> null
        }
    }?.takeUnless { it.isJsonNull }

    /** ServerValue.TIMESTAMP becomes the time of the write. */
    private fun serverValues(value: JsonElement): JsonElement = when {
        value is JsonObject && value == gson.toJsonTree(ServerValue.TIMESTAMP) -> JsonPrimitive(System.currentTimeMillis())
        value is JsonObject -> value.apply { entrySet().forEach { it.setValue(serverValues(it.value)) } }
        value is JsonArray -> value.apply { for (i in 0 until size()) set(i, serverValues(get(i))) }
        else -> value
    }

    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    companion object {
        /** Whole numbers read back as Long, as from Firebase. */
        internal val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
        private var instance: FirebaseDatabase? = null

        @JvmStatic
        fun getInstance(): FirebaseDatabase {
            val app = FirebaseApp.getInstance()
            // Only one instance is kept: after a new FirebaseApp start this gives a fresh tree and
            // drops the old one. Firebase keeps one database per app.
            return instance?.takeIf { it.app === app } ?: FirebaseDatabase(app).also { instance = it }
        }
    }
}
