/*
 * Exercises the content and form pages: each test launches the app, navigates to a page, and
 * checks what the page's WebView was given, where navigation led, or what was written. Writes are
 * checked both in Firebase Realtime Database and on a MockWebServer hook, whose URL is put into a
 * Constants field before the form is sent. page finds the current fragment, and shownHtml, tapRow
 * and record build on it or on Firebase to wait for HTML, tap list rows and read a single stored
 * record.
 */
package com.galrovel.punjabiadda

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galrovel.punjabiadda.customdialogs.KAlertDialog
import com.galrovel.punjabiadda.utils.Constants
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The content and form pages opened from the running app: policies, blogs, feedback, custom
 * designs and the web view.
 */
@RunWith(RobolectricTestRunner::class)
class ContentTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which stop()
     * shuts down afterwards.
     */
    private val hook = MockWebServer()

    @After
    fun stop() = hook.shutdown()

    /**
     * The current page is the nav host's primary navigation fragment, and the call fails if there
     * is none.
     */
    private fun page(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The HTML the current page's web view was given, once it has some. */
    private fun shownHtml(main: MainActivity, webViewId: Int): String {
        // The WebView is looked up in the current fragment's view. The Robolectric shadow keeps
        // the last loadDataWithBaseURL call, so the wait ends once HTML was loaded, and only its
        // data part is returned.
        val web = page(main).requireView().findViewById<WebView>(webViewId)
        AppHost.waitFor { shadowOf(web).lastLoadDataWithBaseURL != null }
        return shadowOf(web).lastLoadDataWithBaseURL!!.data
    }

    private fun tapRow(list: RecyclerView, index: Int) {
        // The test waits for at least index + 1 rows, then lays the list out at 800×4000 so
        // RecyclerView creates the row views that getChildAt returns.
        AppHost.waitFor { (list.adapter?.itemCount ?: 0) > index }
        list.measure(0, 0)
        list.layout(0, 0, 800, 4000)
        list.getChildAt(index).performClick()
        AppHost.idle()
    }

    /** The single record written under a Firebase path, as a map. */
    private fun record(path: String): Map<*, *>? {
        var value: Map<*, *>? = null
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // singleOrNull gives null for zero or several children. The wait below therefore
                // only ends when the path holds exactly one record.
                value = snapshot.children.singleOrNull()?.value as Map<*, *>?
            }

            override fun onCancelled(error: DatabaseError) {}
        })
        AppHost.waitFor { value != null }
        return value
    }

    @Test
    fun policyPageShowsTheShopsText() {
        val main = AppHost.launch()
        main.navigateToPage("privacy", "")
        AppHost.idle()
        val html = shownHtml(main, R.id.container)
        // The privacy page must show the shop's policy heading and text in its WebView.
        assertTrue(html.contains("<h2>Privacy Policy</h2>"))
        assertTrue(html.contains("We keep your details only to deliver your orders."))
    }

    @Test
    fun blogArticlesOpenAnArticle() {
        val main = AppHost.launch()
        main.navigateToPage("blogs", "")
        AppHost.idle()
        // Row 0 of the blog list leads to the article listing, whose list reuses the same id. Row
        // 1 there opens the article detail.
        tapRow(page(main).requireView().findViewById(R.id.blogRecyclerView), 0)
        assertEquals(R.id.articleListingFragment, main.navController.currentDestination?.id)
        tapRow(page(main).requireView().findViewById(R.id.blogRecyclerView), 1)
        assertEquals(R.id.articleDetailFragment, main.navController.currentDestination?.id)
        assertTrue(shownHtml(main, R.id.wvArticleDetail).contains("<p>Festive sale is here</p>"))
    }

    @Test
    fun blogPagesLoadOnRetryAfterALostConnectionAndAVisitElsewhere() {
        val main = AppHost.launch()
        // Each call cuts the connection, runs the opening step and sees the offline view, then
        // restores the connection. It visits privacy and comes back, then taps refresh on the
        // offline view found before leaving. The three calls cover the blog list, the article
        // listing and the article detail in turn, and each needs the previous retry to have loaded
        // its list.
        fun failsThenLoadsOnRetry(open: () -> Unit) {
            AppHost.shopConnection(lost = true)
            open()
            val offline = page(main).requireView().findViewById<View>(R.id.no_network_connectivity)
            AppHost.waitFor { offline.isShown }
            assertTrue(offline.isShown)
            AppHost.shopConnection(lost = false)
            main.navigateToPage("privacy", "")
            AppHost.idle()
            main.onBackPressed()
            AppHost.idle()
            offline.findViewById<View>(R.id.refresh_btn).performClick()
        }
        failsThenLoadsOnRetry { main.navigateToPage("blogs", ""); AppHost.idle() }
        failsThenLoadsOnRetry { tapRow(page(main).requireView().findViewById(R.id.blogRecyclerView), 0) }
        failsThenLoadsOnRetry { tapRow(page(main).requireView().findViewById(R.id.blogRecyclerView), 1) }
        assertTrue(shownHtml(main, R.id.wvArticleDetail).contains("<p>Festive sale is here</p>"))
    }

    @Test
    fun feedbackChecksTheFormThenReachesFirebaseAndTheWebhook() {
        val main = AppHost.launch()
        main.navigateToPage("feedback", "")
        AppHost.idle()
        val name = main.findViewById<EditText>(R.id.userEmail)
        // Submitting the empty form sets "Name too short" on the field with id userEmail, which
        // holds the name.
        main.findViewById<View>(R.id.confirmModel).performClick()
        AppHost.idle()
        assertEquals("Name too short", name.error)

        hook.enqueue(MockResponse().setBody("ok"))
        Constants.contactRequest = hook.url("/hooks/contactRequest").toString()
        name.setText("Preet Kaur")
        main.findViewById<EditText>(R.id.mobileNumber).setText("+919876543210")
        main.findViewById<EditText>(R.id.messageText).setText("Please stock more jutti sizes.")
        main.findViewById<View>(R.id.confirmModel).performClick()
        // The test waits until the latest dialog has a message view, which is the thank-you
        // dialog.
        AppHost.waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message) != null }
        assertEquals(main.getString(R.string.feedbackThankyouText),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // The message must reach the hook's body, and the single feedback record must store the
        // name and message.
        assertTrue(hook.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.body.readUtf8().contains("Please stock more jutti sizes."))
        val saved = record("feedback")!!
        assertEquals("Preet Kaur", saved["name"])
        assertEquals("Please stock more jutti sizes.", saved["message"])
    }

    @Test
    fun feedbackAnsweredAfterTheScreenTurnsLeavesNoProgressUp() {
        val main = AppHost.launch()
        main.navigateToPage("feedback", "")
        AppHost.idle()
        // The one-second body delay keeps the request pending while the activity is recreated.
        hook.enqueue(MockResponse().setBody("ok").setBodyDelay(1, java.util.concurrent.TimeUnit.SECONDS))
        Constants.contactRequest = hook.url("/hooks/contactRequest").toString()
        main.findViewById<EditText>(R.id.userEmail).setText("Preet Kaur")
        main.findViewById<EditText>(R.id.mobileNumber).setText("+919876543210")
        main.findViewById<EditText>(R.id.messageText).setText("Please stock more jutti sizes.")
        main.findViewById<View>(R.id.confirmModel).performClick()
        AppHost.idle()
        val progress = ShadowDialog.getLatestDialog()
        main.recreate()
        AppHost.waitFor { !progress.isShowing }
        assertFalse(progress.isShowing)
    }

    @Test
    fun pickedDesignIsCompressedUploadedAndNamedInTheRequest() {
        val main = AppHost.launch()
        main.navigateToPage("customDesigns", "")
        AppHost.idle()
        // Storage permissions are granted before the tap. The tap must then start an ACTION_PICK
        // intent for a result.
        shadowOf(main.application).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        main.findViewById<View>(R.id.imageView2).performClick()
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)

        val png = File(main.cacheDir, "design.png")
        // A 40×30 PNG is written to the cache, and its file Uri is returned as the picked image.
        png.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        val uploads = File(main.filesDir, "firebase-storage/customdesigns")
        // The test waits until the upload folder holds a file.
        AppHost.waitFor { uploads.list()?.isNotEmpty() == true }
        AppHost.idle()

        hook.enqueue(MockResponse().setBody("ok"))
        Constants.customTeeRequest = hook.url("/hooks/designurtees").toString()
        main.findViewById<EditText>(R.id.username).setText("Preet Kaur")
        main.findViewById<EditText>(R.id.userMobile).setText("+919876543210")
        main.findViewById<View>(R.id.submitDesign).performClick()
        AppHost.idle()
        // There must be exactly one uploaded file. Its file Uri is stored as image_url in the
        // customDesigns record, and its name appears in the hook's request.
        val uploaded = uploads.listFiles()!!.single()
        assertEquals(Uri.fromFile(uploaded).toString(), record("customDesigns")!!["image_url"])
        assertTrue(hook.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.body.readUtf8().contains(uploaded.name))
    }

    @Test
    fun designRequestGoesOutAfterAVisitElsewhereAndAnErrorStatusIsToldAsAFailure() {
        val main = AppHost.launch()
        main.navigateToPage("customDesigns", "")
        AppHost.idle()
        // Visiting privacy and coming back before submitting checks that the form still sends
        // after a return.
        main.navigateToPage("privacy", "")
        AppHost.idle()
        main.onBackPressed()
        AppHost.idle()
        // On a 500 status, the request still goes out with the name, but the user only gets the
        // unableToMakeRequest toast and no thank-you KAlertDialog.
        hook.enqueue(MockResponse().setResponseCode(500))
        Constants.customTeeRequest = hook.url("/hooks/designurtees").toString()
        main.findViewById<EditText>(R.id.username).setText("Preet Kaur")
        main.findViewById<EditText>(R.id.userMobile).setText("+919876543210")
        main.findViewById<View>(R.id.submitDesign).performClick()
        AppHost.idle()
        assertTrue(hook.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.body.readUtf8().contains("Preet Kaur"))
        AppHost.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(main.getString(R.string.unableToMakeRequest), ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog() is KAlertDialog)
    }

    @Test
    fun backOnAThankYouPageRecordsThePendingReferral() {
        val main = AppHost.launch()
        // The referrer id is set before the checkout's thank-you page opens in the WebView.
        Constants.refererId = "friend-7"
        main.navigateToPage("webview", "https://shop.local/checkouts/1/thank_you")
        AppHost.idle()
        main.onBackPressed()
        // Leaving the thank-you page writes one referer record with the id and the page's URL,
        // clears Constants.refererId, and lands on the home page.
        main.onBackPressed()
        val referral = record("referer")!!
        assertEquals("friend-7", referral["refererId"])
        assertEquals("https://shop.local/checkouts/1/thank_you", referral["checkoutUrl"])
        assertEquals("", Constants.refererId)
        assertEquals(R.id.homepageNewFragment, main.navController.currentDestination?.id)
    }
}
