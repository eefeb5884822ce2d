/*
 * Shows the signed-in customer's profile and order history, and records account-deletion requests.
 * On first creation it inflates and caches the layout, and if the device is online and a token is
 * stored, it asks ProfileViewModel for the customer. A customer reply fills the name, email, phone
 * and order list, is saved to Prefmanager, and refreshes MainActivity's user details. A failure
 * reply returns to the home page when Prefmanager's deleteUser() returns true. The delete button
 * pushes a request with the stored email and the current time under deleteAccountRequest in
 * Firebase Realtime Database.
 */
package com.galrovel.punjabiadda.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.galrovel.punjabiadda.BaseFragment
import com.galrovel.punjabiadda.MainActivity
import com.galrovel.punjabiadda.adapters.OrderHistoryAdapter
import com.galrovel.punjabiadda.customTextViews.MontserratRegularBoldTextView
import com.galrovel.punjabiadda.customTextViews.MontserratSemiBoldTextView
import com.galrovel.punjabiadda.customdialogs.KAlertDialog
import com.galrovel.punjabiadda.models.DeleteAccountRequest
import com.galrovel.punjabiadda.network.CheckInternetConnectivity
import com.galrovel.punjabiadda.network.DateConverter
import com.galrovel.punjabiadda.utils.OnOrderHistoryClick
import com.galrovel.punjabiadda.utils.Prefmanager
import com.shopify.buy3.Storefront

class ProfileFragment : BaseFragment(), OnOrderHistoryClick  {
    private lateinit var viewModel: ProfileViewModel
    private var recyclerViewOrderHistory: RecyclerView? = null
    private var adapter: OrderHistoryAdapter? = null
    private var orderHsitory: TextView? = null
    private var no_order_found: TextView? = null
    private var editProfile: AppCompatImageButton? = null
    private var userName: MontserratRegularBoldTextView? = null
    private var userEmail: MontserratSemiBoldTextView? = null
    private var userMobile: MontserratRegularBoldTextView? = null
    var database: FirebaseDatabase? = null
    var myRef: DatabaseReference? = null
    /**
     * Holds the inflated layout across onCreateView calls, so the fragment inflates and
     * initialises it only once.
     */
    internal var view: View? = null

    private var deleteAccountButton: Button? = null

    /**
     * BaseFragment calls this to retry. It only switches layouts and does not resend the customer
     * request.
     */
    override fun reloadData() {
        loadUi()
    }

    private fun loadUi() {
        // When online, this hides the offline layout and the progress dialog and shows the content
        // container. When offline, it hides the dialog and shows the offline layout.
        if (CheckInternetConnectivity.checkConnection(context!!)) {
            hideNoInternetConnectionLayout()
            hideProgressDialog();
            showContainerlayout()
        } else {

            hideProgressDialog()
            showNoInternetConnectionLayout()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Returning the cached view skips initView, so the request and listeners below are not set
        // up again; the observers belong to the fragment and stay.
        if (view != null)
            return view

        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        view = inflater.inflate(com.galrovel.punjabiadda.R.layout.profile_fragment, container, false)
        initView(view!!)
        return view
    }

    private fun initView(view: View) {
        init(view)
        database = FirebaseDatabase.getInstance()
        // Every deletion request is pushed as a new child of this node.
        myRef = database?.reference?.child("deleteAccountRequest")
        editProfile = view.findViewById(com.galrovel.punjabiadda.R.id.editProfile)

        deleteAccountButton = view.findViewById(com.galrovel.punjabiadda.R.id.deleteAccountBtn)

        userName = view.findViewById(com.galrovel.punjabiadda.R.id.userName)
        userEmail = view.findViewById(com.galrovel.punjabiadda.R.id.userEmail)
        userMobile = view.findViewById(com.galrovel.punjabiadda.R.id.userMobile)
        no_order_found = view.findViewById(com.galrovel.punjabiadda.R.id.no_order_found)
        orderHsitory = view.findViewById(com.galrovel.punjabiadda.R.id.orderHsitory)
        recyclerViewOrderHistory = view.findViewById(com.galrovel.punjabiadda.R.id.recyclerViewOrderHistory)
        adapter = OrderHistoryAdapter(context!!,this)
        recyclerViewOrderHistory?.layoutManager = LinearLayoutManager(context)
        recyclerViewOrderHistory?.itemAnimator = DefaultItemAnimator()
        recyclerViewOrderHistory?.layoutManager?.setMeasurementCacheEnabled(false)
        recyclerViewOrderHistory?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerViewOrderHistory?.adapter = adapter

        // This needs an email stored under "userEmail". A null value throws at the !! in
        // writeNewPost's argument.
        deleteAccountButton?.setOnClickListener { v ->
            val userDetails = Prefmanager(context!!).getUserDetails("userEmail")
            val currentDateTime = DateConverter.getCurrentDateTime()
            writeNewPost(userDetails!!, currentDateTime)

        }


        // The request goes out only when there is a connection and a token. With no token, nothing
        // is requested and no progress dialog is shown.
        if (CheckInternetConnectivity.checkConnection(context!!)) {

            if (Prefmanager(context!!).token != null) {
                // Both observers below hide this dialog, so it closes on success and on failure.
                showProgressDialog()
                viewModel.getUserdata(Prefmanager(context!!).token!!)
            }
        } else {
            // Offline, this shows the no-connection layout instead of requesting data.
            loadUi()
        }
        // The observers use the fragment as lifecycle owner. Because the cached view skips
        // initView, they are registered once per fragment instance.
        viewModel.errorLivedata.observe(this, Observer {
            hideProgressDialog()
            // If deleteUser() returns null, the !! throws. If it returns false, nothing beyond
            // hiding the dialog happens.
            if (Prefmanager(context!!).deleteUser()!!){
                val activity: MainActivity? = activity as MainActivity?
                if (activity != null) {
                    activity.updateUserDetails()
                }

                // popBackStack returns false when homepageNewFragment is not on the back stack. In
                // that case the code navigates to it instead.
                if (!findNavController().popBackStack(com.galrovel.punjabiadda.R.id.homepageNewFragment, false)) {
                    findNavController().navigate(com.galrovel.punjabiadda.R.id.homepageNewFragment)

                }
            }


        })
        editProfile?.setOnClickListener {

            findNavController().navigate(com.galrovel.punjabiadda.R.id.action_profileFragment_to_signUpFragment)
        }
        viewModel.CustomerLivedata.observe(this, Observer {
            hideProgressDialog()
            userName?.setText(it.displayName)
            userEmail?.setText(it.email)
            userMobile?.setText(it.phone)
            // With no order edges, the order heading and list are hidden and the empty message is
            // shown. The adapter keeps whatever data it had before.
            if (it.orders.edges.size>0){
                adapter?.setData(it.orders.edges)
                orderHsitory?.visibility=View.VISIBLE
                no_order_found?.visibility=View.GONE
                recyclerViewOrderHistory?.visibility=View.VISIBLE

            }else{
                orderHsitory?.visibility=View.GONE
                no_order_found?.visibility=View.VISIBLE
                recyclerViewOrderHistory?.visibility=View.GONE
            }
            // onResume reads the display name, email and mobile number back from Prefmanager.
            Prefmanager(context!!).saveUserDetails(it)

            val activity: MainActivity? = activity as MainActivity?
            if (activity != null) {
                activity.updateUserDetails()
            }


        })

    }

    /**
     * showCancelButton(false) hides the cancel button. Both listeners only dismiss the dialog.
     */
    private fun showSuccessDialog() {
        KAlertDialog(view!!.context)
            .setContentText("We have accepted your account deletion request. It will take seven business days. We will notify you via email.")
            .setCancelText("No").setConfirmText("OK").showCancelButton(false)
            .setCancelClickListener { kAlertDialog: KAlertDialog ->
                kAlertDialog.dismiss()
            }
            .setConfirmClickListener { kAlertDialog: KAlertDialog ->
                kAlertDialog.dismiss()
            }
            .show()
    }

    private fun writeNewPost(email: String, date: String) {
        // If the reference or the generated key is null, nothing is written and no progress dialog
        // is shown.
        val key = myRef?.push()?.key
        if (key == null) {
            println("Couldn't get push key for posts")
            return
        }
        showProgressDialog()
        // This second push() creates a different child. The key read above serves only as the null
        // check. The success dialog is shown when the write and then a read of the whole
        // deleteAccountRequest node succeed. Failure of either only hides the progress dialog.
        myRef?.push()?.setValue(DeleteAccountRequest(email, date,"Android"))
            ?.onSuccessTask { myRef!!.get() }?.addOnSuccessListener {
            hideProgressDialog()
            showSuccessDialog()
        }?.addOnFailureListener {
            hideProgressDialog()
        }

    }

    /**
     * The destination receives the order's statusUrl under the "url" key.
     */
    override fun VieworderDetails(order: Storefront.Order) {
        val bundle = Bundle()
        bundle.putString("url", order.statusUrl)
        findNavController().navigate(com.galrovel.punjabiadda.R.id.action_profileFragment_to_webviewFragment, bundle)

    }

    /**
     * This runs after onCreateView, so the stored values show until a customer reply from the view
     * model replaces them.
     */
    override fun onResume() {
        super.onResume()
        userName?.setText(Prefmanager(context!!).getUserDisplayName())
        userEmail?.setText(Prefmanager(context!!).getUserDetails("userEmail"))
        userMobile?.setText(Prefmanager(context!!).getUserDetails("mobileNumber"))

    }
}
