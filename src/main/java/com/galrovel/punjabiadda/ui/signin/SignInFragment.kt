/*
 * Shows the sign-in form, hands the typed email and password to SignInViewModel, and reacts to
 * what it posts back. The inflated root is cached in view, so a second onCreateView reuses it and
 * initView, with its click listeners and LiveData observers, runs once per fragment instance. A
 * sign-in tap while online shows the progress dialog; whichever observer fires next hides it and
 * then shows an inline field error, shows a toast, or saves the token and navigates. The from
 * argument decides whether a successful sign-in returns to the cart or opens the profile.
 */
package com.galrovel.punjabiadda.ui.signin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.galrovel.punjabiadda.BaseFragment
import com.galrovel.punjabiadda.MainActivity
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.databinding.SignInFragmentBinding
import com.galrovel.punjabiadda.network.CheckInternetConnectivity
import com.galrovel.punjabiadda.utils.Prefmanager
import es.dmoral.toasty.Toasty

class SignInFragment : BaseFragment() {

     lateinit var binding: SignInFragmentBinding
    /**
     * Null until the first onCreateView, then holds the root that later calls return unchanged.
     */
    internal var view: View? = null
    private lateinit var viewModel: SignInViewModel

    /**
     * Hides the offline layout first; loadUi shows it again if the connection is still missing.
     */
    override fun reloadData() {
        hideNoInternetConnectionLayout()
        loadUi()
    }

    private fun loadUi() {
        if (CheckInternetConnectivity.checkConnection(requireContext())) {
            hideNoInternetConnectionLayout()
            showContainerlayout()

        } else {
            showNoInternetConnectionLayout()
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? { if (view != null) {
        // Returning the cached root skips inflation and initView, so listeners and observers are
        // not attached twice.
        return view
    } else {
        // Scoped to this fragment, so validation and login results survive a configuration change.
        viewModel = ViewModelProvider(this).get(SignInViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.sign_in_fragment, container, false)
        view = binding.root
        initView(binding.getRoot())

        return view
    }
    }



    private fun initView(view: View) {
        // Null when the caller passed no arguments; a null value fails the later "cart" comparison
        // and leads to the profile route.
        val from = arguments?.getString("from")

        init(view)

        binding.forgetPassword.setOnClickListener { findNavController().navigate(R.id.action_signInFragment_to_forgetPasswordFragment) }
        binding.signUp.setOnClickListener {
            val bundle = bundleOf()
            bundle.putString("from", from)
            findNavController().navigate(R.id.action_signInFragment_to_signUpFragment, bundle)
        }
        binding.privacyPolicy.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "privacy")
            findNavController().navigate(R.id.staticsPagesFragment, bundle)
        }

        binding.terms.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "tandc")
            findNavController().navigate(R.id.staticsPagesFragment, bundle)
        }

        // Offline taps show no dialog and only switch to the offline layout through loadUi.
        binding.signIn.setOnClickListener {
            if (CheckInternetConnectivity.checkConnection(requireContext())) {
                showProgressDialog()
                viewModel.checkUserDetails(binding.useremail.text.toString(), binding.userpassword.text.toString())
            }else{
                loadUi()
            }
        }

        viewModel.getErrorMessage.observe(this, { error ->
            hideProgressDialog()
            if (!error.type) {
                showMessage(requireContext(), error.message!!)
            }
        })

        // type true stops validation, so the dialog is hidden here; type false clears an older
        // error and leaves the dialog up while later checks and the network call go on.
        viewModel.EmailLiveData.observe(this, { error ->

            if (error.type) {
                binding.userEmailLayout.error = error.message
                binding.useremail.requestFocus()
                hideProgressDialog()
            } else {
                binding.userEmailLayout.error = null
            }
        })


        viewModel.PasswordLiveData.observe(this, { error ->
            if (error.type) {
                binding.userPasswordLayout.error = error.message
                binding.userpassword.requestFocus()
                hideProgressDialog()
            } else {
                binding.userPasswordLayout.error = null
            }
        })


        viewModel.failureLiveData.observe(this, { error ->
           hideProgressDialog()
            // The message is asserted non-null, so a UserError without one throws here.
            showMessage(view.context, error.message!!)
        })

        viewModel.successLiveData.observe(this, { value ->
            hideProgressDialog()
            // The expiry, token and the email still in the field are stored before MainActivity
            // refreshes its user details, which requires the host activity to be MainActivity.
            Prefmanager(view.context).saveExpiredate(value.customerAccessToken.expiresAt.toDate())
            Prefmanager(view.context).saveAccessToken(value.customerAccessToken.accessToken)
            Prefmanager(view.context).saveUserEmail(binding.useremail.text.toString())
            (activity as MainActivity).updateUserDetails()
            if (from.equals("cart")) {
                val bundle = bundleOf()
                bundle.putString("from", from)
                findNavController().navigate(R.id.action_signInFragment_to_nav_cart, bundle)
            } else {
                findNavController().navigate(R.id.action_signInFragment_to_profileFragment)
            }
        })


    }

    fun showMessage(context: Context, msg: String) {
        // getActivity() is null once the fragment is detached, and then no toast is shown.
        getActivity()?.runOnUiThread {
            Toasty.error(context, msg).show()

        }
    }

}
