/*
 * Shows the shopping cart held by CartViewModel and starts a Shopify checkout for it. The view
 * model pushes the item list and the total through LiveData, and the fragment fills the
 * RecyclerView, item count and total from them. Quantity taps come back from CartAdapter through
 * the UpdateCartProduct callbacks and go to the view model. Checkout is a chain of LiveData
 * replies: checkoutCart creates a cart, which is optionally tied to the signed-in customer, and
 * the resulting URL opens the checkout sheet. checkoutID is kept so that onResume can ask whether
 * the order was placed and clear the local cart.
 */
package com.galrovel.punjabiadda.ui.cart

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.galrovel.punjabiadda.BaseFragment
import com.galrovel.punjabiadda.MainActivity
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.adapters.CartAdapter
import com.galrovel.punjabiadda.customdialogs.KAlertDialog
import com.galrovel.punjabiadda.databinding.CartFragmentBinding
import com.galrovel.punjabiadda.models.CartModel
import com.galrovel.punjabiadda.network.CheckInternetConnectivity
import com.galrovel.punjabiadda.utils.Constants
import com.galrovel.punjabiadda.utils.Prefmanager
import com.galrovel.punjabiadda.utils.UpdateCartProduct
import com.shopify.buy3.Storefront
import com.shopify.checkoutsheetkit.Color
import com.shopify.checkoutsheetkit.ColorScheme
import com.shopify.checkoutsheetkit.Colors
import com.shopify.checkoutsheetkit.DefaultCheckoutEventProcessor
import com.shopify.checkoutsheetkit.ShopifyCheckoutSheetKit
import com.shopify.checkoutsheetkit.CheckoutException
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent
import com.shopify.checkoutsheetkit.pixelevents.PixelEvent
import com.shopify.graphql.support.ID
import es.dmoral.toasty.Toasty
import java.util.Timer
import java.util.TimerTask

/**
 * Implements UpdateCartProduct so that CartAdapter, which is built with this fragment as its
 * listener, can report increase and decrease taps.
 */
class CartFragment : BaseFragment(), UpdateCartProduct {

    lateinit var mainActivity: MainActivity
    lateinit var binding: CartFragmentBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var viewModel: CartViewModel
    private var adapter: CartAdapter? = null
    var removeDialog: KAlertDialog? = null
    /**
     * The item waiting for confirmation in removeDialog; showAlert sets it and the dialog's
     * confirm listener reads it.
     */
    private var cartModel: CartModel? = null

    /**
     * Set from the created cart's id or from the association result; onResume checks the order
     * status only while it is non-null.
     */
    private var checkoutID: ID? = null


    /**
     * Reruns the connectivity check, which switches between the cart container and the no-internet
     * layout.
     */
    override fun reloadData() {
        loadUi()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity is not MainActivity;
        // checkOutUserForPayment needs this activity to present the sheet.
        mainActivity = context as MainActivity
    }

    /**
     * Hides the progress dialog in both branches, so a spinner left by checkoutUser is cleared
     * when the connection is lost.
     */
    private fun loadUi() {
        if (CheckInternetConnectivity.checkConnection(requireContext())) {
            showContainerlayout()
            hideNoInternetConnectionLayout()
            hideProgressDialog()

        } else {
            hideProgressDialog()
            showNoInternetConnectionLayout()
        }
    }

    // Root view kept so the inflated layout is reused when the view is recreated
    internal var view: View? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning the kept view skips initView, so the LiveData observers and click listeners
        // are not registered a second time.
        if (view != null) {
            return view
        }
        viewModel = ViewModelProvider(this)[CartViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.cart_fragment, container, false)
        view = binding.root
        initView(binding.root)
        return view
    }

    /**
     * Replaced only when the observer gets a non-empty list; checkoutUser sends this list to
     * checkoutCart.
     */
    private var cartList: List<CartModel> = ArrayList()
    private fun initView(view: View) {
        init(view)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, javaClass.simpleName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.simpleName)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        // Built once and reused for every removal; confirming removes whichever item showAlert
        // last stored in cartModel.
        removeDialog =
            KAlertDialog(requireContext()).setContentText("Are you sure you want to remove this item from cart")
                .setCancelText("No")
                .setConfirmText("Yes")
                .showCancelButton(true)
                .setCancelClickListener { sDialog -> sDialog.dismiss() }
                .setConfirmClickListener { sDialog ->
                    sDialog.dismiss()
                    cartModel?.let {
                        viewModel.removeFromCart(it)
                    }
                }
        adapter = CartAdapter(requireContext(), this)
        if (Constants.codtext != "") {
            binding.codTextView.visibility = View.VISIBLE
            binding.codTextView.text = Constants.codtext
        }
        // Stays hidden until the first non-empty list arrives from getCartData.
        binding.container.visibility = View.GONE
        val llm = LinearLayoutManager(context)
        binding.cartRecyclerView.setLayoutManager(llm)
        binding.cartRecyclerView.itemAnimator =
            adapter?.let { DefaultItemAnimator() }
        val itemDecor =
            DividerItemDecoration(binding.cartRecyclerView.context, llm.orientation)
        binding.cartRecyclerView.addItemDecoration(itemDecor)
        binding.cartRecyclerView.layoutManager?.isMeasurementCacheEnabled = false
        // Replaces the manager set a few lines above; the divider keeps llm's orientation, which
        // is also vertical.
        binding.cartRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.cartRecyclerView.adapter = adapter
        binding.shopNow.setOnClickListener {
            findNavController().navigateUp()
        }
        // The count adds up totalQuantity over every item, so items with quantities 2 and 3 show
        // 5, not 2.
        viewModel.getCartData().observe(this, Observer {
            // Other pages change the stored cart too, so the total is read again with each list.
            viewModel.updateAmount()
            if(it.isNotEmpty()){
                binding.container.visibility = View.VISIBLE
                binding.containerEmpty.visibility = View.GONE
                cartList = it
                var i = 0
                for (model: CartModel in it) {
                    i += model.totalQuantity
                }
                binding.countItems.text =
                    String.format(requireContext().resources.getString(R.string.countItems), i)
                adapter?.setList(it)
            } else{
                binding.container.visibility = View.GONE
                binding.containerEmpty.visibility = View.VISIBLE
            }
        })

        // The total is also copied into Constants.totalAmount, where other code can read it
        // outside this view model.
        viewModel.getCartTotalPrice().observe(this) {
            binding.totalAmount.text = it.toString()
            Constants.totalAmount = it
        }
        // A missing or empty token opens the sign-in prompt instead of checking out; that prompt's
        // Skip button still calls checkoutUser.
        binding.checkOut.setOnClickListener {
            if(requireContext().let { it1 -> Prefmanager(it1).token.isNullOrEmpty() }){
                showSignInDialog()
                return@setOnClickListener
            }
            if (CheckInternetConnectivity.checkConnection(requireContext())) {
                checkoutUser()
            } else {
                loadUi()
            }
        }

        // When the token is non-null, the new cart is first tied to the customer, and the URL
        // comes later through checkoutAssociationLiveData; otherwise the sheet opens straight away
        // with this cart's URL.
        viewModel.checkoutLiveData.observe(this){
            hideProgressDialog()
            if(it.cart.id != null){
                checkoutID = it.cart.id
                if(requireContext().let { it1 -> Prefmanager(it1).token } != null){
                    viewModel.createAssociateKey(it.cart.id, requireContext().let { it1 -> Prefmanager(it1).token })
                } else{
                    checkOutUserForPayment(it.cart.checkoutUrl)
                }
            }
        }
        // Any reply on updateCheckoutLiveData opens the sheet with that cart's URL.
        viewModel.updateCheckoutLiveData.observe(this){
            hideProgressDialog()
            checkOutUserForPayment(it.cart.checkoutUrl)

        }
        // A failure only removes the spinner, so the user stays on the cart and can tap checkout
        // again.
        viewModel.failureLiveData.observe(this){
            hideProgressDialog()
        }

        // The associated cart's id replaces the one stored from checkoutLiveData, so onResume
        // checks this id.
        viewModel.checkoutAssociationLiveData.observe(this){
            checkoutID = it.id
            checkOutUserForPayment(it.checkoutUrl)
        }

        // Replies to checkIfOrderIsPlaced; a non-null updatedAt is taken as a placed order and
        // empties the local cart.
        viewModel.checkOutCompleteLiveData.observe(this){
            hideProgressDialog()
            if(it.updatedAt != null){
                viewModel.clearDb()
            }
        }

        // The "from" argument is the one showSignInDialog passes to the sign-in screen. Checkout
        // then starts after 400 ms. The Timer runs on its own thread, so the call is posted to the
        // UI thread, and it is skipped if the fragment is no longer attached.
        if(arguments?.getString("from") == "cart") {
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    activity?.runOnUiThread(Runnable {
                        checkoutUser()
                    })
                }
            }, 400)
        }

    }

    /**
     * Each colorScheme assignment overwrites the previous one, so only the last one, Web with the
     * four given colors, takes effect.
     */
    private fun checkOutUserForPayment(url: String) {
        hideProgressDialog()
        ShopifyCheckoutSheetKit.configure {
            it.colorScheme = ColorScheme.Automatic()
            it.colorScheme = ColorScheme.Light()
            it.colorScheme = ColorScheme.Dark()
            it.colorScheme = ColorScheme.Web()
            it.colorScheme = ColorScheme.Web(
                Colors(
                    Color.ResourceId(R.color.white),
                    Color.ResourceId(R.color.white),
                    Color.ResourceId(R.color.black),
                    Color.ResourceId(R.color.colorPrimary)
                ))
        }
        ShopifyCheckoutSheetKit.present(
            url, // Shopify Storefront Checkout URL
            mainActivity,
            object : DefaultCheckoutEventProcessor(mainActivity) {
                // Clears the local cart as soon as the sheet reports completion;
                // checkOutCompleteLiveData can also clear it when checked from onResume.
                override fun onCheckoutCompleted(checkoutCompletedEvent: CheckoutCompletedEvent) {
                    // handle successful checkout completion...
                    viewModel.clearDb()
                    Log.d("TAG", "onCheckoutCompleted: is called ")
                }
                override fun onCheckoutFailed(error: CheckoutException) {}
                // handle checkout cancellation (ie. user closes checkout without completing order)
                override fun onCheckoutCanceled() {
                    Log.d("TAG", "onCheckoutCanceled: is called ")
                }
                override fun onCheckoutLinkClicked(uri: Uri) {}
                override fun onGeolocationPermissionsHidePrompt() {}
                override fun onGeolocationPermissionsShowPrompt(
                    origin: String,
                    callback: GeolocationPermissions.Callback
                ) {}
                override fun onPermissionRequest(permissionRequest: PermissionRequest) {}
                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: WebChromeClient.FileChooserParams
                ): Boolean {
                    return true
                }
                override fun onWebPixelEvent(event: PixelEvent) {}
            }
        )
    }

    /**
     * Skip continues as a guest checkout. Sign-in first removes the cart screen from the back
     * stack, then opens sign-in with "from" set to "cart".
     */
    private fun showSignInDialog() {
        KAlertDialog(requireContext()).setContentText("Login into your account to make your order hassle free.")
            .setCancelClickListener { sDialog ->
                sDialog.dismiss()
                checkoutUser()
            }
            .setCancelText("Skip")
            .setConfirmClickListener { qDialog: KAlertDialog ->
                qDialog.dismiss()
                val bundle = bundleOf()
                bundle.putString("from", "cart")
                // The inclusive pop removes nav_cart itself, so this fragment is not left
                // underneath the sign-in screen.
                findNavController().popBackStack(R.id.nav_cart, true)
                findNavController().navigate(R.id.signInFragment, bundle)
            }
            .showCancelButton(true)
            .show()
    }


    /**
     * The spinner shown here is hidden by the checkoutLiveData, updateCheckoutLiveData or
     * failureLiveData observers.
     */
    private fun checkoutUser() {
        showProgressDialog()
        viewModel.checkoutCart(cartList)
    }

    /**
     * Passes the whole model to addToCart, which the view model uses to raise that product's
     * quantity.
     */
    override fun OnProductIncreaeSelect(cartModel: CartModel) {
      viewModel.addToCart(cartModel)
    }

    override fun OnProductDecreaseSelect(cartModel: CartModel) {
        // At a quantity of one or less, removal needs confirmation through removeDialog. Above
        // that, removeFromCart runs straight away with a toast.
        if (cartModel.totalQuantity <= 1) {
            showAlert(cartModel)
        } else {
            Toasty.info(requireContext(), "Product removed form cart").show()
            viewModel.removeFromCart(cartModel)
        }
    }

    private fun showAlert(cartModel: CartModel) {
        // removeDialog is built in initView, so this must not run before the view exists. The
        // guard stops a second tap from reopening a dialog that is already showing.
        if (!removeDialog!!.isShowing) {
            this.cartModel = cartModel
            removeDialog?.show()
        }
    }

    /**
     * Runs again after the checkout sheet closes and the fragment resumes, so a known checkoutID
     * is checked for a placed order. When offline, the no-internet layout is shown instead.
     */
    override fun onResume() {
        super.onResume()
        if (CheckInternetConnectivity.checkConnection(requireContext())) {
            if(checkoutID != null){
                viewModel.checkIfOrderIsPlaced(checkoutID!!)
            }
        } else {
            loadUi()
        }


    }

}
