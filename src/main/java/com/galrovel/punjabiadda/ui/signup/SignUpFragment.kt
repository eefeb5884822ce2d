/*
 * Shows a sign-up form that also serves as a profile editor. Fields are prefilled from
 * Prefmanager, and the button reads "Update Profile" when a stored token exists. On click, the
 * trimmed field values and the picker's country code go to SignUpViewModel.checkForm. Per-field
 * LiveData then either set or clear the matching TextInputLayout error. On success with a token,
 * the returned details are saved. Without a token, a "from" argument of "cart" leads to a login
 * and then the cart, and any other value leads to the sign-in screen.
 */
package com.galrovel.punjabiadda.ui.signup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import com.galrovel.punjabiadda.BaseFragment
import com.galrovel.punjabiadda.MainActivity
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.customTextViews.MontserratMediumEditText
import com.galrovel.punjabiadda.customdialogs.KAlertDialog
import com.galrovel.punjabiadda.network.CheckInternetConnectivity
import com.galrovel.punjabiadda.utils.Prefmanager
import es.dmoral.toasty.Toasty

class SignUpFragment : BaseFragment() {

    /**
     * Delegates to loadUi, so a reload only re-checks connectivity and switches between the form
     * and the no-internet layout.
     */
    override fun reloadData() {
        loadUi()
    }

    /**
     * With a connection it also hides the progress dialog before showing the form; without one it
     * only shows the no-internet layout.
     */
    private fun loadUi() {
        if (CheckInternetConnectivity.checkConnection(requireContext())) {
            hideProgressDialog()
            hideNoInternetConnectionLayout()
            showContainerlayout()
        } else {
           showNoInternetConnectionLayout()
        }
    }

    private lateinit var viewModel: SignUpViewModel
    /**
     * Keeps the inflated layout so that a later onCreateView returns the same tree instead of
     * inflating it again.
     */
    internal var view: View? = null

    // variables
    private var isSubscribeToNewsLetter: Boolean = false
    // UI
    private var userfirstname: MontserratMediumEditText? = null
    private var userlastname: MontserratMediumEditText? = null
    private var useremail: MontserratMediumEditText? = null
    private var usermobile: MontserratMediumEditText? = null
    private var userpassword: MontserratMediumEditText? = null
    private var userconfirmpassword: MontserratMediumEditText? = null
    private var signUp: AppCompatButton? = null
    private var userFirstnameLayout: TextInputLayout? = null
    private var userLastnameLayout: TextInputLayout? = null
    private var userMobileLayout: TextInputLayout? = null
    private var userEmailLayout: TextInputLayout? = null
    private var userPasswordLayout: TextInputLayout? = null
    private var userConfirmPasswordLayout: TextInputLayout? = null
    private var newsletter: AppCompatCheckBox? = null
    private var ccp: CountryCodePicker? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // reuse the already inflated layout
        if (view != null) {
            // Returning early skips initView, so the click listeners and the LiveData observers
            // are registered only once per fragment instance.
            return view
        }

        // The ViewModel is scoped to this fragment, so its LiveData and pending results stay with
        // this screen.
        viewModel = ViewModelProvider(this).get(SignUpViewModel::class.java)
        view = inflater.inflate(R.layout.sign_up_fragment, container, false)
        initView(view!!)
        return view
    }

    private fun initView(view: View) {
        init(view)
        // Read once here and captured by the observers below, where it picks the route taken after
        // a successful sign-up and is passed on to the next destination.
        val from: String? =  arguments?.getString("from")
        userfirstname = view.findViewById(R.id.userfirstname)
        userlastname = view.findViewById(R.id.userlastname)
        useremail = view.findViewById(R.id.useremail)
        usermobile = view.findViewById(R.id.usermobile)
        userpassword = view.findViewById(R.id.userpassword)
        userconfirmpassword = view.findViewById(R.id.userconfirmpassword)
        signUp = view.findViewById(R.id.signUp)
        userFirstnameLayout = view.findViewById(R.id.userFirstnameLayout)
        userLastnameLayout = view.findViewById(R.id.userLastnameLayout)
        userMobileLayout = view.findViewById(R.id.userMobileLayout)
        userEmailLayout = view.findViewById(R.id.userEmailLayout)
        userPasswordLayout = view.findViewById(R.id.userPasswordLayout)
        userConfirmPasswordLayout = view.findViewById(R.id.userConfirmPasswordLayout)
        newsletter = view.findViewById(R.id.newsletter)
        ccp = view.findViewById(R.id.ccp)

        userfirstname?.setText(Prefmanager(requireContext()).getUserDetails("firstName"))
        userlastname?.setText(Prefmanager(requireContext()).getUserDetails("lastName"))
        useremail?.setText(Prefmanager(requireContext()).getUserDetails("userEmail"))
        // The !! throws if the stored marketing status comes back null, so this line needs that
        // preference to yield a value.
        isSubscribeToNewsLetter=Prefmanager(requireContext()).getMarketingStatus("subscribedToNewsletter")!!
        newsletter?.isChecked=isSubscribeToNewsLetter
        // The mobile field is prefilled only when a number is stored; otherwise the picker keeps
        // its own default country.
        if (Prefmanager(requireContext()).getUserDetails("mobileNumber")!=null){
            val userMobile=Prefmanager(requireContext()).getUserDetails("mobileNumber")
            // The picker takes the stored number's country; the field shows the number without
            // that code, which is added again on sending.
            ccp?.fullNumber=userMobile
            // For example, a stored "+919876543210" sets the picker to code 91, and stripping
            // "+91" leaves "9876543210" in the field.
            usermobile?.setText(userMobile?.removePrefix("+"+ccp?.selectedCountryCode))
        }
       // A stored token marks an existing account, and the same token decides the success branch
       // below.
       if (Prefmanager(requireContext()).token!=null){
           signUp?.text="Update Profile"
       }
        else{
           signUp?.text="Sign up"
       }
        // Keeps the flag in step with the checkbox, because the click handler reads the flag
        // rather than the checkbox.
        newsletter?.setOnCheckedChangeListener { _, isChecked ->
            run {
                isSubscribeToNewsLetter =
                    isChecked
            }
        }

        signUp?.setOnClickListener {

            if (CheckInternetConnectivity.checkConnection(requireContext())) {
                // The dialog stays up until a field observer reports an error, the failure
                // observer fires, or a success path hides it.
                showProgressDialog()

                // The mobile number is sent with its code again, e.g. "+91" + "9876543210". The
                // token decides in the ViewModel whether this is a sign-up or an update.
                viewModel.checkForm(
                    userfirstname?.text?.trim().toString(),
                    userlastname?.text?.trim().toString(),
                    useremail?.text?.trim().toString(),
                    ccp?.selectedCountryCodeWithPlus + usermobile?.text?.trim().toString(),
                    userpassword?.text?.trim().toString(),
                    userconfirmpassword?.text?.trim().toString(),
                    isSubscribeToNewsLetter,
                    token = Prefmanager(requireContext()).token
                )
            } else {
                // Without a connection nothing is sent, and loadUi swaps in the no-internet
                // layout.
                loadUi()
            }
        }

        // Each field observer follows one pattern: type false means invalid, so it hides the
        // dialog, focuses the field and shows the message; true clears the error.
        viewModel.firstNameLD.observe(this, {
            if (!it.type) {
                hideProgressDialog()
                userfirstname?.requestFocus()
                userFirstnameLayout?.error = it.message
            } else
                userFirstnameLayout?.error = null
        })

        viewModel.lastNameLD.observe(this, {
            if (!it.type) {
                hideProgressDialog()
                userlastname?.requestFocus()
                userLastnameLayout?.error = it.message
            } else userLastnameLayout?.error = null
        })

        viewModel.userEmailLD.observe(this, {
            if (!it.type) {
                hideProgressDialog()
                useremail?.requestFocus()
                userEmailLayout?.error = it.message
            } else userEmailLayout?.error = null
        })

        viewModel.mobileLD.observe(this, {
            if (!it.type) {
                usermobile?.requestFocus()
                hideProgressDialog()
                userMobileLayout?.error = it.message
            } else userMobileLayout?.error = null
        })

        viewModel.passwordLD.observe(this, {
            if (!it.type) {
                hideProgressDialog()
                userpassword?.requestFocus()
                userPasswordLayout?.error = it.message
            } else userPasswordLayout?.error = null
        })

        viewModel.confirmPasswordLD.observe(this, {
            if (!it.type) {
                hideProgressDialog()
                userconfirmpassword?.requestFocus()
                userConfirmPasswordLayout?.error = it.message
            } else userConfirmPasswordLayout?.error = null
        })
        // A failure hides the dialog and shows the message as a long toast.
        viewModel.failureLiveData.observe(this, {
            hideProgressDialog()
            showMessage(requireContext(), it.message)
        })

        // The token check comes first, so an account that is already logged in never takes the
        // cart or sign-in routes.
        viewModel.successCustomerLiveData.observe(this, Observer {
            if (Prefmanager(requireContext()).token!=null){
                hideProgressDialog()
                showToast()
                Prefmanager(requireContext()).saveUserDetails(it)
                (activity as MainActivity?)?.updateUserDetails()
            }
            else if(from=="cart"){
                // For the cart route the user is logged in with the same email and password; the
                // progress dialog stays up until loginLiveData answers.
                viewModel.loginUser(
                    useremail?.text?.trim().toString(),
                    userpassword?.text?.trim().toString()
                )
            }

            else {
                // The plain sign-up route leaves the user on the sign-in screen, passing "from"
                // on.
                hideProgressDialog()
                Toasty.success(requireContext(), "Signup sucessfully").show()
                val bundle = bundleOf()
                bundle.putString("from", from)
                findNavController().navigate(R.id.action_signUpFragment_to_signInFragment,bundle)
            }

        })

        // Only stores the token and its expiry; no navigation or dialog change happens here.
        viewModel.accesstokenLiveData.observe(this, Observer {
                Prefmanager(requireContext()).saveExpiredate(it.expiresAt.toDate())
                Prefmanager(requireContext()).saveAccessToken(it.accessToken)

        })
        viewModel.loginLiveData.observe(this, Observer {
            hideProgressDialog()
            // Stores the new session, then refreshes the activity's user details.
            Prefmanager(requireContext()).saveExpiredate(it.customerAccessToken.expiresAt.toDate())
            Prefmanager(requireContext()).saveAccessToken(it.customerAccessToken.accessToken)
            Prefmanager(requireContext()).saveUserEmail(useremail?.text.toString())
            (activity as MainActivity?)?.updateUserDetails()
            val bundle = bundleOf()
            bundle.putString("from", from)
            // Both pops are inclusive, removing the sign-in and sign-up entries so that back from
            // the cart does not return to these forms.
            findNavController().popBackStack(R.id.signInFragment, true)
            findNavController().popBackStack(R.id.signUpFragment, true)
            findNavController().navigate(R.id.nav_cart,bundle)

        })

    }
    /**
     * Despite the name, this shows a one-button dialog, and confirming it pops this screen off the
     * back stack.
     */
    private fun showToast() {
        KAlertDialog(context)
            .setContentText("Profile updated successfully")
            .setConfirmText("Ok")
            .showCancelButton(false)
            .setConfirmClickListener { sDialog -> findNavController().popBackStack()
                sDialog.dismiss()}
            .show()
    }
    /**
     * Posts the toast onto the UI thread through the activity; if the fragment is detached,
     * activity is null and no toast appears.
     */
    private fun showMessage(context : Context,msg: String) {
        activity?.runOnUiThread {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }
    }


}
