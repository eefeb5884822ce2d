/*
 * Lets the user pick a phone brand and model from Firebase Realtime Database lists, then shows
 * products for that model's collection in a two-column grid, loaded through BrandsViewModel in
 * pages of 30. A child listener on "coverbrands" fills the brand spinner. Choosing a brand
 * attaches a listener on that brand's child of "covermodels" to fill the model spinner. Choosing a
 * model stores its collection name, which the confirm button and later scroll paging pass to
 * getProductByTag, with the last edge's cursor carried between pages. A separate dialog records a
 * request for an unlisted phone in "coverDemands" and posts a text message through Retrofit.
 */
package com.galrovel.punjabiadda.ui.mobile.mobilebrands

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.galrovel.punjabiadda.BaseFragment
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.adapters.BrandAdapter
import com.galrovel.punjabiadda.adapters.BrandModelAdapter
import com.galrovel.punjabiadda.adapters.HomeItemAdapter
import com.galrovel.punjabiadda.customTextViews.MontserratMediumTextView
import com.galrovel.punjabiadda.customdialogs.KAlertDialog
import com.galrovel.punjabiadda.models.BrandsModel
import com.galrovel.punjabiadda.models.BrandsPhoneModel
import com.galrovel.punjabiadda.network.CheckInternetConnectivity
import com.galrovel.punjabiadda.network.DateConverter
import com.galrovel.punjabiadda.network.RetrofitNetwork
import com.galrovel.punjabiadda.ui.category.BrandsViewModel
import com.galrovel.punjabiadda.utils.Constants
import com.galrovel.punjabiadda.utils.GridSpacingItemDecoration
import com.galrovel.punjabiadda.utils.onCardClick
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements onCardClick because HomeItemAdapter is built with this fragment, so product card taps
 * come back to onCardViewProduct.
 */
class MobileBrandsFragment : BaseFragment(),onCardClick{
    private var brandModel: LinearLayout? = null
    private var brandSelectorLayout: LinearLayout? = null
    private var changeButton: MontserratMediumTextView? = null
    private var mobileBrandsRecyclerView: RecyclerView? = null
    private var mobileCoverView: RelativeLayout? = null
    private var brandBrand: LinearLayout? = null
    private var adapter: BrandAdapter? = null
    /**
     * The same list instance is handed to BrandAdapter, so additions made by the Firebase listener
     * appear in the spinner once notifyDataSetChanged is called.
     */
    private var brandList: MutableList<BrandsModel> = ArrayList()
    private var selectedBrandName: AppCompatSpinner? = null
    private var selectedModelChangeName: AppCompatSpinner? = null
    var myRef: DatabaseReference? = null
    /**
     * Starts true, so the first updateView call shows the selector; each call then flips between
     * visible and gone.
     */
    private var isBrandViewOpen = true
    var mobileNotListed: TextView? = null
    var selectedModelName: TextView? = null
    var selectedModelNumber: TextView? = null
    val database = FirebaseDatabase.getInstance()
    var collectionName: String = ""
    var confirmModel: Button? = null
    /**
     * Caches the inflated view; onCreateView hands it back instead of inflating again.
     */
    internal var view: View? = null
    var noProductFound: TextView? = null
    private var adapterProduct: HomeItemAdapter? = null
    /**
     * True means a scroll to the end may request the next page; see the comment above the product
     * observer for when it changes.
     */
    private var loading = true
    var pastVisiblesItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    val limit = 30
    /**
     * Relay cursor of the last product received; null requests the first page.
     */
    var cursor: String? = null
    private var adapterMobile: BrandModelAdapter? = null
    /**
     * Accumulates every page received since the last confirm; the adapter is always given the
     * whole list.
     */
    private val productList: MutableList<Storefront.Product> = mutableListOf<Storefront.Product>()
    var viewModel: BrandsViewModel? = null
    /**
     * Kept so onDestroy and getBrandsModels can detach exactly the listeners they attached.
     */
    private var brandsListener: ChildEventListener? = null
    private var modelsRef: DatabaseReference? = null
    private var modelsListener: ChildEventListener? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Because the cached view is returned early, initView and its listeners and observers are
        // set up only once per fragment instance.
        if (view != null) return view
        viewModel = ViewModelProvider(this).get(BrandsViewModel::class.java)
        view = inflater.inflate(R.layout.fragment_mobile_brands, container, false)
        initView(view!!)
        return view
    }


    private fun initView(view: View) {
        super.init(view)
        myRef = database.getReference("coverbrands")
        adapterProduct = HomeItemAdapter(view.context,this)
        // Keeps the brand node cached and synced locally by the database client.
        myRef?.keepSynced(true)
        adapter = BrandAdapter(view.context, 0, brandList)
        mobileNotListed = view.findViewById(R.id.mobileNotListed)
        selectedModelName = view.findViewById(R.id.selectedModelName)
        selectedModelNumber = view.findViewById(R.id.selectedModelNumber)
        noProductFound = view.findViewById(R.id.noProductFound)
        mobileBrandsRecyclerView = view.findViewById(R.id.mobileBrandsRecyclerView)
        brandSelectorLayout = view.findViewById(R.id.brandSelectorLayout)
        changeButton = view.findViewById(R.id.changeButton)
        mobileCoverView = view.findViewById(R.id.mobileCoverView)
        brandBrand = view.findViewById(R.id.selectBrand)
        brandModel = view.findViewById(R.id.selectModel)
        selectedBrandName = view.findViewById(R.id.selectedBrandName)
        selectedModelChangeName = view.findViewById(R.id.selectedModelChangeName)
        val layoutManager = GridLayoutManager(context, 2)
        mobileBrandsRecyclerView?.setLayoutManager(layoutManager)
        mobileBrandsRecyclerView?.setItemAnimator(DefaultItemAnimator())
        // Six dp in pixels, e.g. 12 px at a display density of 2.0, used as the grid gap.
        val spacingInPixels = dpToPx(6)
        mobileBrandsRecyclerView?.addItemDecoration(
            GridSpacingItemDecoration(2, spacingInPixels, true)
        )
        mobileBrandsRecyclerView?.adapter = adapterProduct
        confirmModel = view.findViewById(R.id.confirmModel)
        // Starts a fresh query for the chosen collection: cursor and list are reset before
        // requesting the first page with a null cursor, and updateView flips the selector's
        // visibility.
        confirmModel?.setOnClickListener {
            cursor = null
            showProgressDialog()
            updateView()
            productList.clear()
            adapterProduct?.notifyDataSetChanged()
            viewModel?.getProductByTag(collectionName, limit, null)
        }

        brandsListener = myRef?.addChildEventListener(object : ChildEventListener{
            override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {

                // The !! throws if the snapshot holds no value, and the value must map onto
                // BrandsModel.
                val brandsModel = dataSnapshot.getValue(BrandsModel::class.java)!!
                brandList.add(brandsModel)
                adapter?.notifyDataSetChanged()
            }
            override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {}

            override fun onChildRemoved(dataSnapshot: DataSnapshot) {
                val brandsModel = dataSnapshot.getValue(BrandsModel::class.java)!!
                // MutableList.remove matches by BrandsModel.equals, so the removed brand must
                // compare equal to the stored one.
                brandList.remove(brandsModel)
                adapter?.notifyDataSetChanged()
            }

            override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {}
            override fun onCancelled(databaseError: DatabaseError) {}
        })

        mobileNotListed?.setOnClickListener { openModelAddRequestDialog() }
        selectedBrandName?.adapter = adapter
        selectedBrandName?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, arg3: Long) {
                // Loads that brand's models and shows the brand name in the model header.
                getBrandsModels(brandList[position].handle)
                selectedModelName?.text = brandList[position].brandName
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }

        selectedModelChangeName?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The model spinner's adapter is a BrandModelAdapter, so each item is cast to
                // BrandsPhoneModel.
                val phoneModel = parent.getItemAtPosition(position) as BrandsPhoneModel
                selectedModelNumber?.text = phoneModel.modelName
                // Only stored here; products are requested when confirm is pressed or the grid is
                // scrolled.
                collectionName = phoneModel.collection

            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        changeButton?.setOnClickListener {
            updateView()
        }
        mobileBrandsRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {//check for scroll down
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                    if (loading) {
                        // Fires when the last item is on screen, e.g. 6 children shown from
                        // position 24 of 30 items gives 6 + 24 >= 30.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            loading = false
                            showProgressDialog()
                            viewModel?.getProductByTag(collectionName, limit, cursor)
                        }
                    }
                }
            }
        })
        // The loading flag gates paging. It is cleared before each page request so further scroll
        // events cannot fire duplicates, and it is set again when the last page reported
        // hasNextPage or when the request failed.
        viewModel?.productLiveData?.observe(this){ collection ->
            loading = collection.products.pageInfo.hasNextPage
            // An empty page leaves the cursor unchanged, so the next request repeats the previous
            // position.
            val edges = collection.products.edges
            if (edges.isNotEmpty()) {
                cursor = edges[edges.size - 1].cursor
            }
            val listProduct: MutableList<Storefront.Product> = mutableListOf()
            for (i in edges) {
                val element = i.node
                listProduct.add(element)
            }
            // New products are appended to the accumulated list, then the full list is handed to
            // the adapter.
            productList.addAll(listProduct)
            adapterProduct?.setData(productList)
            hideProgressDialog()
            // The empty message depends on the accumulated total, not just the latest page.
            if (productList.size > 0) {
                noProductFound?.visibility = View.GONE
            } else {
                noProductFound?.visibility = View.VISIBLE
            }

        }
        viewModel?.failureLiveData?.observe(this){
            loading = true
            // Swaps in the offline layout; reloadData hides it again and rechecks the connection.
            showNoInternetConnectionLayout()
        }
        loadUi()
    }

    /**
     * Builds a non-cancelable dialog for requesting an unlisted phone. Submit checks brand, then
     * mobile, then email; the first field that fails gets an error message and focus, and nothing
     * is sent.
     */
    private fun openModelAddRequestDialog() {
        val sweetAlertDialog = Dialog(context!!)
        sweetAlertDialog.setContentView(R.layout.mobilemodel_add_request)
        sweetAlertDialog.setCancelable(false)
        val closeButton: AppCompatImageView = sweetAlertDialog.findViewById(R.id.closeButton)
        val brandNameEditText: EditText = sweetAlertDialog.findViewById(R.id.brandNameEditText)
        val mobileNumberEditText:EditText = sweetAlertDialog.findViewById(R.id.mobileNumberEditText)
        val EmailIdEditText:EditText = sweetAlertDialog.findViewById(R.id.EmailIdEditText)
        val submit: TextView = sweetAlertDialog.findViewById(R.id.submit)

        closeButton.setOnClickListener { view: View? -> sweetAlertDialog.dismiss() }
        submit.setOnClickListener {
            if (brandNameEditText.text.toString().isNotEmpty()) {
                brandNameEditText.error = null
                // A single character such as "A" is rejected; two or more characters pass.
                if (brandNameEditText.text.toString().length < 2) {
                    brandNameEditText.setError("Brand name too short")
                    brandNameEditText.requestFocus()
                    return@setOnClickListener
                }
            } else {
                brandNameEditText.error = "Brand and Model is required "
                brandNameEditText.requestFocus()
                return@setOnClickListener
            }
            brandNameEditText.error = null
            if(mobileNumberEditText.text.toString().isNotEmpty()){
                mobileNumberEditText.error = null
                // Uses the platform's loose phone pattern, which accepts digits with separators
                // such as spaces, dashes and parentheses.
                if(!Patterns.PHONE.matcher(mobileNumberEditText.text.toString()).matches()){
                    mobileNumberEditText.error = "Mobile number is not valid"
                    mobileNumberEditText.requestFocus()
                    return@setOnClickListener
                }
            }
            else{
                mobileNumberEditText.error = "Mobile number is empty"
                mobileNumberEditText.requestFocus()
                return@setOnClickListener
            }

            mobileNumberEditText.error = null
            if(EmailIdEditText.text.toString().isNotEmpty()){
                EmailIdEditText.error = null
                if(!Patterns.EMAIL_ADDRESS.matcher(EmailIdEditText.text.toString()).matches()){
                    EmailIdEditText.error = "Email is not valid"
                    EmailIdEditText.requestFocus()
                    return@setOnClickListener
                }
            }
            else{
                EmailIdEditText.error = "Email is empty"
                EmailIdEditText.requestFocus()
                return@setOnClickListener
            }
            EmailIdEditText.error = null
            val myRef: DatabaseReference = database.getReference("coverDemands")
            // Locales replaced the single locale field from API 24, so the first locale's country
            // is read on newer devices.
            val country: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context!!.getResources().getConfiguration().getLocales().get(0).getCountry()
            } else {
                context!!.getResources().getConfiguration().locale.country
            }

            val data = HashMap<String, Any>()
            data["email"] = EmailIdEditText.text.toString()
            data["mobile"] = mobileNumberEditText.text.toString()
            data["brandName"] = brandNameEditText.text.toString()
            // TIMESTAMP is filled in by the database server on write, while requestDate is the
            // device's own formatted time.
            data["timestamp"] = ServerValue.TIMESTAMP
            data["countryCode"] = country
            data["requestDate"] = DateConverter.getCurrentDateTime()

            // push creates a new unique child key for each request; the write is not awaited or
            // checked.
            myRef.push().setValue(data)

            // The same fields are formatted as one text message using emoji shortcodes and
            // asterisk bold markers.
            var message =
                ":phone: *Brand Name:* " + brandNameEditText.text + "\n :slack_call: *Mobile:* " + mobileNumberEditText.text + "\n :email: *Email:* " + EmailIdEditText.text+
                "\n :date: *RequestDate:* " + DateConverter.getCurrentDateTime() +
                "\n *Country:* " + country + "\n"

            val feedback = HashMap<String, Any>()
            feedback["text"] = message
            sendFeedback(feedback)
            // The dialog closes right away; the outcome of the network call is shown later by
            // sendFeedback's callback.
            sweetAlertDialog.dismiss()
        }
        sweetAlertDialog.show()
    }

    /**
     * Posts the given map through the Retrofit API with Constants.caseRequest, showing the
     * progress dialog until the callback arrives.
     */
    fun sendFeedback(data:HashMap<String,Any>){
        showProgressDialog()
        val retroInstance = RetrofitNetwork.getApiInstance(null)
        val call: Call<ResponseBody>? = retroInstance?.sendMobileCoverRequest(Constants.caseRequest,data)
        // Retrofit calls onResponse for any HTTP status; only a success status shows the
        // confirmation dialog, an error status is told as a failure.
        call?.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                hideProgressDialog()
                // Stops when the fragment is detached, since showDialog and the failure message
                // need its context.
                if (!isAdded) return
                if (response.isSuccessful) showDialog()
                else showRequestFailedMessage()
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                hideProgressDialog()
                // Cancels the call after a network or conversion failure, then reports the failure
                // to the user.
                call.cancel()
                showRequestFailedMessage()
            }
        })

    }
    /**
     * Detaches both database listeners so no more snapshots update the lists or adapters.
     */
    override fun onDestroy() {
        super.onDestroy()
        brandsListener?.let { myRef?.removeEventListener(it) }
        modelsListener?.let { modelsRef?.removeEventListener(it) }
    }

    override fun onResume() {
        super.onResume()
        // Shows the selector on the first resume, while the brand list is still empty; later
        // resumes with brands loaded leave it alone.
        if (brandList.isEmpty()) {
            updateView()
        }
    }

    /**
     * Shows the confirmation text with a single OK button that dismisses it.
     */
    private fun showDialog() {
        KAlertDialog(context)
            .setContentText(context!!.getResources().getString(R.string.mobileCoverRequestText))
            .setConfirmText("OK")
            .showCancelButton(false)
            .setCancelClickListener { sDialog -> sDialog.dismiss() }
            .setConfirmClickListener { sDialog -> sDialog.dismiss() }
            .show()
    }

    /**
     * Replaces the model list, adapter and listener for the brand whose handle is given.
     */
    private fun getBrandsModels(handle: String) {
        val phoneModels: MutableList<BrandsPhoneModel> = ArrayList()
        val myRef: DatabaseReference =
            database.getReference("covermodels").child(handle)
        // A fresh list and adapter per brand keeps models from the previous brand out of the
        // spinner.
        adapterMobile = BrandModelAdapter(view?.context, 0, phoneModels)
        selectedModelChangeName?.adapter = adapterMobile
        // The old listener still writes into the old list, so it is removed before the new
        // reference replaces modelsRef.
        modelsListener?.let { modelsRef?.removeEventListener(it) }
        modelsRef = myRef
        modelsListener = myRef.addChildEventListener(object : ChildEventListener {
            override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                // Like the brand listener, a null value here throws.
                val brandsModel = dataSnapshot.getValue(BrandsPhoneModel::class.java)!!
                phoneModels.add(brandsModel)
                adapterMobile?.notifyDataSetChanged()
            }
            override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {}
            override fun onChildRemoved(dataSnapshot: DataSnapshot) {
                val brandsModel = dataSnapshot.getValue(BrandsPhoneModel::class.java)!!
                phoneModels.remove(brandsModel)
                adapterMobile?.notifyDataSetChanged()
            }

            override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {}
            override fun onCancelled(databaseError: DatabaseError) {}
        })
    }

    /**
     * Shows the selector when the flag is true and hides it when false, then inverts the flag so
     * the next call does the opposite.
     */
    private fun updateView() {
        if (isBrandViewOpen) {
            brandSelectorLayout?.visibility = View.VISIBLE
        } else {
            brandSelectorLayout?.visibility = View.GONE
        }
        isBrandViewOpen = !isBrandViewOpen
    }

    /**
     * Converts density-independent pixels to whole device pixels, rounding to the nearest integer.
     */
    private fun dpToPx(dp: Int): Int {
        val r = resources
        val px = Math.round(TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), r.displayMetrics))
        return px
    }
    /**
     * Hides the offline layout and runs the connectivity check again.
     */
    override fun reloadData() {
        hideNoInternetConnectionLayout()
        loadUi()
    }

    /**
     * Only picks which layout is shown; it does not request any data.
     */
    private fun loadUi() {
        if (CheckInternetConnectivity.checkConnection(context!!)){
            showContainerlayout()
        }else {
            showNoInternetConnectionLayout()
        }
    }

    /**
     * Opens the product screen, passing the product's ID as a serializable and "ID" as its type.
     */
    override fun onCardViewProduct(productdata: Storefront.Product) {
        val bundle = Bundle()
        bundle.putSerializable("productID", productdata.id)
        bundle.putString("type", "ID")
        val navcontroller = findNavController()
        navcontroller.navigate(R.id.action_mobileBrandsFragment_to_nav_product, bundle)
    }

    override fun onCardViewAllClick(id: ID) {

    }


}
