/*
 * Checks that launching the app through AppHost reaches the main activity with its toolbar and
 * drawer icon shown.
 */
package com.galrovel.punjabiadda

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashOpensMainActivityWithToolbar() {
        val main = AppHost.launch()
        assertTrue(main.findViewById<View>(R.id.toolbar).isShown)
        assertTrue(main.toolbarBinding.drawerIcon.isShown)
    }
}
