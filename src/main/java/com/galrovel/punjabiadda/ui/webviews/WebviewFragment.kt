/*
 * Shows the page given in the "url" argument inside a WebView with JavaScript and DOM storage on,
 * after wiping web storage, cookies, cache, form data, history and SSL choices. A WebViewClient
 * routes every navigation: https pages on the starting host get the customer access token header,
 * other https pages load without it, and any other scheme is handed to another app. Back presses
 * arrive from the toolbar button and from MainActivity, which this fragment registers with on
 * attach. Both go to onBackPressed, which can ask for confirmation, write a referral record to
 * Firebase on a thank-you page, step back in WebView history or leave the screen.
 */
package com.galrovel.punjabiadda.ui.webviews

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.galrovel.punjabiadda.MainActivity
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.customdialogs.KAlertDialog
import com.galrovel.punjabiadda.utils.Constants
import com.galrovel.punjabiadda.utils.Prefmanager
import com.galrovel.punjabiadda.utils.webViewfragmentInterface
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

class WebviewFragment : Fragment(), webViewfragmentInterface {

    var toolbar: View? = null
    var backButton: ImageView? = null
    private var webUrl: String? = null
    var webView: WebView? = null
    lateinit var mContext: Context
    internal var view: View? = null
    private var prefmanager: Prefmanager? = null
    private var progressbar: ProgressBar? = null
    private var mDatabase: DatabaseReference? = null
    /**
     * Set when the referral write starts so that repeated Back presses do not push a second
     * record; it stays set for this instance.
     */
    private var savingReferral = false


    /**
     * Stores the host as mContext, which getCustomHeaders needs. The Context overload below
     * reaches this one through its super call when the host is an activity.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mContext = activity
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        view = inflater.inflate(R.layout.fragment_webview, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View?) {
        prefmanager = view?.context?.let { Prefmanager(it) }
        mDatabase = FirebaseDatabase.getInstance().reference
        // requireArguments throws when no arguments were given; a missing "url" leaves webUrl
        // null, and then nothing is loaded.
        webUrl = requireArguments().getString("url")
        progressbar = view?.findViewById(R.id.progressbar)
        webView = view?.findViewById(R.id.webView)
        toolbar = view?.findViewById(R.id.toolbar)
        backButton = view?.findViewById(R.id.backButton)

        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.domStorageEnabled = true

        // WebStorage and CookieManager are shared by the whole app, so this clears them for every
        // WebView. The page then starts without a stored session and relies on the token header
        // alone.
        WebStorage.getInstance().deleteAllData()

        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.flush()

        webView?.clearCache(true)
        webView?.clearFormData()
        webView?.clearHistory()
        webView?.clearSslPreferences()


        webView?.webViewClient = getWebViewClient()
        // The first load already carries the token header; later loads get it through
        // getWebViewClient.
        webUrl?.let { webView?.loadUrl(it, getCustomHeaders()) }

        backButton?.setOnClickListener {

            onBackPressed()
        }
    }

    override fun onAttach(context: Context) {
        // Registers with MainActivity so its back presses reach onbackPress.
        super.onAttach(context)
        (activity as MainActivity?)?.setOnDataListener(this)
    }


    override fun onDetach() {
        // Passes null so MainActivity stops sending back presses to this detached fragment.
        super.onDetach()
        (activity as MainActivity?)?.detachListner(null)
    }


    private fun showPopup() {
        KAlertDialog(requireContext()).setContentText("Are you sure you want to cancel this transaction?")
            .setCancelText("No").setConfirmText("Yes").showCancelButton(true)
            .setCancelClickListener { sDialog ->
                sDialog.dismiss()
            }.setConfirmClickListener { sweetAlertDialog ->
                sweetAlertDialog.dismiss()
                findNavController().popBackStack()
            }.show()

    }

    private fun getCustomHeaders(): Map<String, String> {
        // A missing token becomes an empty string, so the header is always sent, with the value ""
        // when there is no token.
        val token = if (Prefmanager(mContext).token != null) {
            Prefmanager(mContext).token!!
        } else {
            ""
        }
        val headers: MutableMap<String, String> = HashMap()
        headers["X-Shopify-Customer-Access-Token"] = token
        return headers
    }

    private fun isOriginalHost(uri: Uri): Boolean {
        // Returns false when webUrl is null or has no host. Otherwise the scheme must be https and
        // the host must match webUrl's host, ignoring case, so a page on the same host reached
        // over http gets no token.
        val baseHost = webUrl?.let { Uri.parse(it).host } ?: return false
        return "https".equals(uri.scheme, ignoreCase = true) &&
                baseHost.equals(uri.host, ignoreCase = true)
    }

    /**
     * The order of checks matters. A null URL or a razorpay URL asks for confirmation first, a
     * thank_you URL ends the flow, and only then does Back step through page history.
     */
    private fun onBackPressed() {
        if (webView?.getUrl() == null) {
            showPopup()
            return
        } else if (webView?.url!!.contains("razorpay")) {
            showPopup()
            return
        }
        if (webView?.getUrl() != null) {

            if (webView?.url!!.contains("thank_you")) {
                // Back while the referral is being written is ignored; the write's completion
                // closes the page.
                if (savingReferral) return
                // A non-empty Constants.refererId means a referral is waiting to be recorded for
                // this checkout.
                if (Constants.refererId != "") {
                    savingReferral = true
                    val currentTime = Calendar.getInstance().time

                    // The date is stored as text in the device's default locale format, not as a
                    // timestamp.
                    val dateFormat = SimpleDateFormat.getDateTimeInstance()

                    val formattedDate = dateFormat.format(currentTime)

                    val userData: MutableMap<String, Any?> = HashMap()
                    userData["email"] = prefmanager?.getUserDetails("userEmail") ?: ""
                    userData["refererId"] = Constants.refererId
                    userData["subtotal"] = Constants.totalAmount
                    userData["checkoutUrl"] = webView?.url.toString()
                    userData["os"] = "android"
                    userData["status"] = "pending"
                    userData["requestDate"] = formattedDate

                    // push() makes a new child key under "referer". The completion listener runs
                    // whether the write succeeds or fails, so the shared referral values are
                    // cleared and the screen closes either way.
                    mDatabase!!.child("referer").push().
                    setValue(userData)
                        .addOnCompleteListener {

                            Constants.refererId = ""
                            Constants.totalAmount = 0.0
                            findNavController().popBackStack()
                        }
                } else {
                    findNavController().popBackStack()
                }
                return
            }
        }

        // Steps back inside the page history first and leaves the fragment only when there is
        // none.
        if ((webView?.canGoBack()!!)) {

            webView?.goBack()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {


            /**
             * Always returns true, so the WebView never follows a link by itself; https links are
             * reloaded here with loadUrl so headers can be chosen per host.
             */
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {


                val url = request.url.toString()


                // Only https pages stay in the WebView; anything else is handed to other apps
                 if (url.startsWith("https")) {
                    if (isOriginalHost(request.url)) {
                        // The access token is sent only to the starting host.
                        view.loadUrl(request.url.toString(), getCustomHeaders());
                    } else {
                        view.loadUrl(request.url.toString())
                    }

                } else {
                    try {
                       val i =  Intent("android.intent.action.VIEW");
                        i.data = Uri.parse(request.url.toString())
                        // Other schemes open in whatever app handles the VIEW intent, with request
                        // code 2001. If no app can handle it, the exception is caught and the link
                        // is not opened.
                        activity?.startActivityForResult(i,2001);
                        return true;

                    } catch (e: ActivityNotFoundException) {

                    }

                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the loading indicator after a page finishes loading.
                progressbar?.visibility = View.GONE
            }

        }

    }

    /**
     * Called by MainActivity; it runs the same logic as the toolbar back button.
     */
    override fun onbackPress() {
        onBackPressed()
    }




}
