/*
 * Base for fragments that switch between a content container and a no-network layout with a retry
 * button. init must run first, since every other method uses the late-initialized fields it sets.
 * Retry calls the subclass's reloadData, and the layout helpers also dismiss the progress dialog.
 */
package com.galrovel.punjabiadda

import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import com.galrovel.punjabiadda.customdialogs.ProgressDialogue
import es.dmoral.toasty.Toasty

abstract class BaseFragment : Fragment() {
    private lateinit var noInternetConnection : View
    private lateinit var container : View
    private lateinit var retryBtn : Button
    private lateinit var progressBar: ProgressDialogue

    fun init(view : View){
        noInternetConnection = view.findViewById(R.id.no_network_connectivity)
        container = view.findViewById(R.id.container)
        retryBtn = noInternetConnection.findViewById(R.id.refresh_btn)
        retryBtn.setOnClickListener {
            reloadData()
        }
        progressBar = ProgressDialogue(view.context)
        // Not cancelable, so the dialog stays up until hideProgressDialog dismisses it.
        progressBar.setCancelable(false)
    }

    fun showProgressDialog(){
        // Checking isShowing keeps repeated calls from showing the dialog twice.
        if (progressBar.isShowing){

        }else{
            progressBar.show()
        }
    }
    fun hideProgressDialog(){
        if (progressBar.isShowing){
            progressBar.dismiss()
        }else{

        }
    }




    /**
     * Tells the user that a request failed; a page no longer shown tells nothing.
     */
    fun showRequestFailedMessage(){
        if (isAdded) Toasty.error(requireContext(), getString(R.string.unableToMakeRequest)).show()
    }

    abstract fun reloadData()
    fun showNoInternetConnectionLayout(){
        // Dismisses any progress dialog so it doesn't cover the retry layout.
        hideProgressDialog()
        noInternetConnection.visibility = View.VISIBLE
        container.visibility = View.GONE
    }
    /**
     * Changes only the container, leaving the no-network layout as it is.
     */
    fun hideContainerlayout(){
        container.visibility = View.GONE
    }
    fun showContainerlayout(){
        container.visibility = View.VISIBLE
    }
    fun hideNoInternetConnectionLayout(){
        hideProgressDialog()
        noInternetConnection.visibility = View.GONE
        container.visibility = View.VISIBLE
    }
}
