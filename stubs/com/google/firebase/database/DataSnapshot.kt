// Stand-in for Firebase's DataSnapshot (not served here): a copy of one node of the tree; getValue
// maps its JSON to the given class with Gson, so the app's models keep their default values.
package com.google.firebase.database

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class DataSnapshot internal constructor(val key: String?, internal val node: JsonElement?) {
    /** The children in Firebase's key order: integer keys by value first, then the others as text. */
    val children: List<DataSnapshot>
        get() = when (node) {
            is JsonObject -> node.entrySet().map { it.key to it.value }
                .sortedWith(compareBy({ it.first.toIntOrNull() == null }, { it.first.toIntOrNull() }, { it.first }))
            is JsonArray -> node.mapIndexed { i, child -> i.toString() to child }
            else -> emptyList()
        }.filter { !it.second.isJsonNull }.map { DataSnapshot(it.first, it.second) }

    val value: Any?
        get() = getValue(Any::class.java)

    fun exists() = node != null

    fun <T> getValue(valueType: Class<T>): T? = node?.let { FirebaseDatabase.gson.fromJson(it, valueType) }
}
