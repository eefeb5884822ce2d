/*
 * Shows a feedback form, lets FeedbackViewModel validate it, and on success sends the entries in
 * two ways: as a record pushed under the "feedback" node of Firebase Realtime Database, and as
 * formatted text posted through RetrofitNetwork. Field observers turn each validation result into
 * an inline error or clear it, and the success observer builds both payloads. The inflated view
 * and its observers are kept and reused, and a connectivity check decides whether the no-internet
 * layout is shown.
 */
package com.galrovel.punjabiadda.ui.feedback

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.galrovel.punjabiadda.BaseFragment
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.network.CheckInternetConnectivity
import com.galrovel.punjabiadda.network.DateConverter
import com.galrovel.punjabiadda.network.RetrofitNetwork
import com.galrovel.punjabiadda.utils.Constants
import com.galrovel.punjabiadda.utils.Prefmanager
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedbackFragment : BaseFragment() {

    private lateinit var viewModel: FeedbackViewModel

    val database: FirebaseDatabase = FirebaseDatabase.getInstance()
    internal var view: View? = null
    var myRef: DatabaseReference? = null
    private var userEmail: EditText? = null
    private var mobileNumber: EditText? = null
    private var messageText: EditText? = null
    private var confirmModel: Button? = null

    /**
     * Hides any progress dialog left from a request and re-runs the connectivity check.
     */
    override fun reloadData() {
        hideProgressDialog()
        loadUI()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If we already have a View, just return it
        if (view != null) {
            // Returning early means initView, with its click listener and observers, is not run
            // again on a repeat call.
            return view
        }
        viewModel =
            ViewModelProvider(this).get(FeedbackViewModel::class.java)
        view = inflater.inflate(R.layout.feedback_fragment, container, false)
        initView(view!!)
        return view
    }

    private fun initView(view: View) {
        // The push() call below adds a child with a generated key under this node, so feedback
        // entries do not overwrite each other.
        myRef = database.getReference("feedback")
        init(view)

        userEmail = view.findViewById(R.id.userEmail)
        mobileNumber = view.findViewById(R.id.mobileNumber)
        messageText = view.findViewById(R.id.messageText)
        confirmModel = view.findViewById(R.id.confirmModel)
        confirmModel?.setOnClickListener {
            viewModel.checkForm(
                userEmail?.text.toString(),
                mobileNumber?.text.toString(), messageText?.text.toString()
            )
        }
        // For this ViewModel a UserError type of false means the field failed, so the field takes
        // focus and shows the message; true clears any earlier error.
        viewModel.userEmailLD.observe(this, Observer {
            if (!it.type) {
                userEmail?.requestFocus()
                userEmail?.error = it.message
            } else {
                userEmail?.error = null
            }
        })

        viewModel.mobileLD.observe(this, Observer {
            if (!it.type) {
                mobileNumber?.requestFocus()
                mobileNumber?.error = it.message
            } else {
                mobileNumber?.error = null
            }
        })

        viewModel.messageLD.observe(this, Observer {
            if (!it.type) {
                messageText?.requestFocus()
                messageText?.error = it.message
            } else {
                messageText?.error = null
            }
        })
        viewModel.successCustomerLiveData.observe(this, Observer {
            // Only a true value starts the send; the ViewModel never posts false here.
            if (it) {
                showProgressDialog()
                // API 24 and later keep a list of locales, whose first entry is used; older
                // versions read the single locale field.
                val countryCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    requireContext().resources.configuration.locales.get(0).country
                } else {
                    requireContext().resources.configuration.locale.country
                }
                // The elvis fallback makes email an empty string when no stored value exists,
                // which is why the non-null assertion below holds.
                val email: String? = Prefmanager(requireContext()).getUserDetails("userEmail") ?: ""

                val value = hashMapOf<String, Any>()
                value["name"] = userEmail?.text.toString()
                value["mobile"] = mobileNumber?.text.toString()
                value["message"] = messageText?.text.toString()
                value["email"] = email!!
                // ServerValue.TIMESTAMP is a placeholder that the database server replaces with
                // its own time, while requestDate comes from DateConverter on the client.
                value["timestamp"] = ServerValue.TIMESTAMP
                value["countryCode"] = countryCode
                value["requestDate"] = DateConverter.getCurrentDateTime()
                myRef!!.push().setValue(value)

                // The message uses emoji shortcodes and asterisk-wrapped bold labels, and is sent
                // as the single "text" entry of the request body.
                val stringBuilder = StringBuilder()
                stringBuilder.append("Feedback and suggestion from android app \n")
                stringBuilder.append(" :man: *Name:* " + userEmail?.text + "\n")
                stringBuilder.append(" :slack_call: *Mobile:* " + mobileNumber?.text + "\n")
                stringBuilder.append(" :email: *Email:* " + email + "\n")
                stringBuilder.append(" :date: *Date:* " + DateConverter.getCurrentDateTime() + "\n")
                stringBuilder.append(" *Country:* $countryCode\n")
                stringBuilder.append(" *Message:* " + messageText?.text.toString() + "\n")

                val data = HashMap<String, Any>().apply {
                    this["text"] = stringBuilder.toString()
                }
                showProgressDialog()
                sendFeedback(data)
            }
        })
        loadUI()
    }

    /**
     * The check is made once per call; nothing here listens for later connectivity changes.
     */
    private fun loadUI() {
        if (CheckInternetConnectivity.checkConnection(requireContext())) {
            hideNoInternetConnectionLayout()
        } else {
            showNoInternetConnectionLayout()
        }
    }

    fun sendFeedback(data: HashMap<String, Any>) {
        showProgressDialog()
        // The form is emptied before the request is made, so the fields are blank whatever the
        // outcome.
        clearText()
        RetrofitNetwork.getApiInstance(null)
            ?.sendMobileCoverRequest(Constants.contactRequest, data)
            ?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // Only a success status counts as delivered and shows the thank-you dialog; an
                    // error status is told as a failure.
                    hideProgressDialog()
                    // Retrofit delivers this callback later, possibly after the fragment has been
                    // detached, and showDialog calls requireContext, which throws when the
                    // fragment is detached.
                    if (!isAdded) return
                    if (response.isSuccessful) showDialog()
                    else showRequestFailedMessage()
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    hideProgressDialog()
                    call.cancel()
                    showRequestFailedMessage()
                }
            })
    }

    private fun clearText() {
        userEmail?.setText(null)
        mobileNumber?.setText(null)
        messageText?.setText(null)
    }

    /**
     * The dialog is cancelable and its OK button only dismisses it; nothing further happens after
     * a successful send.
     */
    private fun showDialog() {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(requireContext().resources.getString(R.string.app_name))
        alertDialog.setMessage(requireContext().resources.getString(R.string.feedbackThankyouText))
        alertDialog.setCancelable(true)
        alertDialog.setPositiveButton(
            "OK"
        ) { dialog, _ -> dialog.cancel() }

        val alert = alertDialog.create()
        alert.show()
    }

}
