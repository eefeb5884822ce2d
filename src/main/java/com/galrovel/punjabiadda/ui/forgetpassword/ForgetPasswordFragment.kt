/*
 * Shows a password-recovery form and reacts to results from ForgetPasswordViewModel. Tapping the
 * button checks connectivity, shows a progress dialog and passes the typed email to the ViewModel.
 * Three LiveData streams drive the UI: field validation, success and failure. Success clears the
 * field and opens a dialog whose confirm button navigates back. Failure shows an error toast.
 * Connectivity decides whether the form or the no-internet layout is visible.
 */
package com.galrovel.punjabiadda.ui.forgetpassword

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputLayout
import com.galrovel.punjabiadda.BaseFragment
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.customTextViews.MontserratButtons
import com.galrovel.punjabiadda.customdialogs.KAlertDialog
import com.galrovel.punjabiadda.network.CheckInternetConnectivity

import es.dmoral.toasty.Toasty

class ForgetPasswordFragment : BaseFragment() {

    private lateinit var viewModel: ForgetPasswordViewModel;


    /**
     * Cached root view. Once it is set, onCreateView returns it instead of inflating again, so
     * initView and its observer registrations run only once per fragment instance.
     */
    internal var view: View? = null;
    private var useremail: EditText? = null;
    private var signIn: MontserratButtons? = null;
    private var userEmailLayout: TextInputLayout? = null;

    /**
     * Repeats the connectivity check to choose which layout is visible.
     */
    override fun reloadData() {
        loadUi();
    }



    private fun loadUi() {
        // Online: show the form and hide both the progress dialog and the offline screen. Offline:
        // hide progress and show only the no-internet layout.
        if (CheckInternetConnectivity.checkConnection(context!!)) {
            showContainerlayout();
            hideProgressDialog();
            hideNoInternetConnectionLayout();
        } else {
            hideProgressDialog();
            showNoInternetConnectionLayout();
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuse the already inflated layout when coming back to this fragment
        if (view != null) {
            return view;
        }
        // Scoped to this fragment, so the ViewModel and its LiveData last as long as this fragment
        // instance.
        viewModel = ViewModelProvider(this).get(ForgetPasswordViewModel::class.java);
        view = inflater.inflate(R.layout.forget_password_fragment, container, false);
        initView(view!!)
        return view;
    }

    private fun initView(rootView: View) {
        init(rootView)
        signIn = rootView.findViewById(R.id.signIn);
        userEmailLayout = rootView.findViewById(R.id.userEmailLayout);
        useremail = rootView.findViewById(R.id.useremail);
        viewModel.userEmailLD.observe(this, Observer {
            // A false type means validation failed. The progress dialog started by the click is
            // hidden and the message is shown under the field. A true type clears any earlier
            // error.
            if (!it.type) {
                hideProgressDialog();
                useremail?.requestFocus();
                userEmailLayout?.error = it.message;
            } else {
                userEmailLayout?.error = null;
            }
        })

        signIn?.setOnClickListener {
            // When offline, no request is sent and loadUi switches to the no-internet layout
            // instead.
            if (CheckInternetConnectivity.checkConnection(context!!)) {
                showProgressDialog();
                viewModel.requestNewPassword(useremail?.text.toString());
            } else {
                loadUi();
            }
        }

        // Any recovery payload counts as success. The field is cleared before the dialog opens, so
        // the email is not left on screen.
        viewModel.customerLivedata.observe(this) {
            useremail?.setText(null);
            hideProgressDialog();
            showDialog();
        }

        // Network failures arrive as a UserError whose message is the raw failure string.
        viewModel.errorLivedata.observe(this) {
            hideProgressDialog();
            Toasty.error(context!!, it.message).show();
        };
    }

    private fun showDialog() {
        KAlertDialog(context)
            .setContentText(requireContext().resources.getString(R.string.forgotpasswordText))
            .setConfirmText("OK")
            .showCancelButton(false)
            .setCancelClickListener {
                it.dismiss();
            }.setConfirmClickListener {
                it.dismiss()
                // After the user confirms, this pops back to the previous destination.
                findNavController().navigateUp();
            }.show();

    }

    /**
     * Posts a long toast on the UI thread, so it can be called from a background callback. Nothing
     * happens when the fragment has no activity.
     */
    fun showMessage(context: Context, msg: String) {
        activity?.runOnUiThread(Runnable {
            Toast.makeText(
                context, msg,
                Toast.LENGTH_LONG
            ).show();
        });
    }

}
