package com.galrovel.punjabiadda

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Does the host's part as Android would: starts the launcher activity of the manifest, lets the
 * splash's 2 s pass and starts the activity it asks for.
 */
object AppHost {
    fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun launch(): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        val splash: Activity = start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        idle(2000)
        val main: MainActivity = start(shadowOf(splash).nextStartedActivity)
        idle()
        return main
    }
}
