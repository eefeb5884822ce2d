/*
 * Sets up Firebase, turns on the Realtime Database's disk persistence and initializes Joda-Time
 * when the application starts.
 */
package com.galrovel.punjabiadda.utils

import android.app.Application
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import net.danlew.android.joda.JodaTimeAndroid

class App:Application() {

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        // Firebase requires this before any other use of the database instance, or it throws.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true)
        JodaTimeAndroid.init(this);

    }
}
