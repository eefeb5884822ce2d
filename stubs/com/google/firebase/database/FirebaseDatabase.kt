// Stand-in for Firebase's realtime database (not served here).
package com.google.firebase.database

class FirebaseDatabase private constructor() {
    var persistenceEnabled = false
        private set

    fun setPersistenceEnabled(enabled: Boolean) {
        persistenceEnabled = enabled
    }

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}
