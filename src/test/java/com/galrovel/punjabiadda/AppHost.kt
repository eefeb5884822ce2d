package com.galrovel.punjabiadda

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.viewpager.widget.ViewPager
import com.galrovel.punjabiadda.network.NetworkCall
import com.shopify.buy3.GraphClient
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

    /**
     * Lets the shop's background answers and Glide's loads reach the main looper until the
     * condition holds (5 s at most).
     */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle()
        }
    }

    fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Retrofit picks where its answers arrive when its Platform class loads, by the VM's name: on
     * Android (Dalvik) they come on the main thread, where the app's callbacks expect them.
     */
    private fun retrofitAnswersOnTheMainThread() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }

    /** While [lost], every shop request fails, as when the connection drops. */
    fun shopConnection(lost: Boolean) {
        NetworkCall::class.java.getDeclaredField("client").apply { isAccessible = true }
            .set(null, if (lost) GraphClient.build(RuntimeEnvironment.getApplication(), "offline.invalid", "") else null)
    }

    /** Shows page [from], drags it a little and lets go (twice), and gives the page the pager settles on. */
    fun pageAfterAShortDrag(pager: ViewPager, from: Int): Int {
        pager.setCurrentItem(from, false)
        repeat(2) { pager.beginFakeDrag(); pager.endFakeDrag() }
        return pager.currentItem
    }

    /** Turns the device: Android makes the activity again from its saved state. Returns the new one. */
    fun rotate(activity: MainActivity): MainActivity {
        activity.recreate()
        idle()
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>().single()
    }

    fun launch(): MainActivity {
        retrofitAnswersOnTheMainThread()
        shopConnection(lost = false)
        // A new process: the view-model factory must not keep an earlier test's Application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        val context = RuntimeEnvironment.getApplication()
        val splash: Activity = start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        idle(2000)
        val main: MainActivity = start(shadowOf(splash).nextStartedActivity)
        idle()
        return main
    }
}
