/*
 * Collects a custom tee design request: the user fills in name, mobile, an optional message and a
 * quantity, and can pick an image from the gallery. The picked image is compressed on a single
 * background thread, shown as a preview and uploaded to Firebase Storage, which stores its
 * download URL in downloadUrl. Submitting asks the view model to validate the fields. A success
 * result stores the request in the Realtime Database and sends a block-formatted message through
 * Retrofit. A successful HTTP response shows a confirmation dialog that clears the form and
 * navigates back.
 */
package com.galrovel.punjabiadda.ui.customDesigns

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.storage.FirebaseStorage
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.galrovel.punjabiadda.BaseFragment
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.adapters.QuantityAdapter
import com.galrovel.punjabiadda.customdialogs.KAlertDialog
import com.galrovel.punjabiadda.databinding.CustomDesignsFragmentBinding
import com.galrovel.punjabiadda.network.CheckInternetConnectivity
import com.galrovel.punjabiadda.network.DateConverter
import com.galrovel.punjabiadda.network.RetrofitNetwork
import com.galrovel.punjabiadda.utils.Constants
import com.galrovel.punjabiadda.utils.IImageCompressTaskListener
import com.galrovel.punjabiadda.utils.ImageCompressTask
import com.galrovel.punjabiadda.utils.Prefmanager

import es.dmoral.toasty.Toasty

import java.io.File
import java.io.FileInputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executors

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomDesignsFragment : BaseFragment() {

    private lateinit var viewModel: CustomDesignsViewModel
    lateinit var binding: CustomDesignsFragmentBinding
    private var imageCompressTask: ImageCompressTask? = null
    /**
     * Passed to the view model as the design file argument on submit; nothing in this class
     * assigns it after this empty default.
     */
    private var designFile = ""
    var myRef: DatabaseReference? = null
    var storageRef: FirebaseStorage? = null
    internal var view : View? = null
    private var adapter: QuantityAdapter? = null
    /**
     * Stays null until the spinner reports a selection, in which case the message shows "Quantity:
     * null".
     */
    private var quantityCount : String? = null
    private var quantityList: MutableList<String> = ArrayList()
    val database: FirebaseDatabase = FirebaseDatabase.getInstance()

    /**
     * Request code that lets onActivityResult recognise the gallery pick; the settings screen uses
     * 101, so returning from it never starts compression.
     */
    private val imageGalleryChooser = 112
    /**
     * One worker thread, so compression runs off the main thread and several picks are handled one
     * after another.
     */
    private val mExecutorService = Executors.newFixedThreadPool(1)

    /**
     * Written asynchronously by uploadImageToServer and read by saveFileToServer, so it is still
     * empty if the upload has not finished or has failed.
     */
    var downloadUrl = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        if(view != null) return view!!
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_designs_fragment, container, false)
        viewModel = ViewModelProvider(this).get(CustomDesignsViewModel::class.java)

        view = binding.root
        initView(binding.root)
        return view
    }

    private fun initView(view: View) {
        init(view)
        storageRef = FirebaseStorage.getInstance()
        myRef = database.reference.child("customDesigns")
        // Builds 11 entries: "1 tee", then "2 tees" to "10 tees" (2 until 11 stops at 10), then
        // "10+ tees".
        quantityList.add("1 tee")

        for(i in 2 until 11) quantityList.add("$i tees")
        quantityList.add("10+ tees")

        adapter = QuantityAdapter(requireContext(), 0, quantityList)
        binding.quantitySpinner.adapter = adapter
        binding.quantitySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, arg3: Long) {
                quantityCount = quantityList[position]
            }

            override fun onNothingSelected(arg0: AdapterView<*>) {
            }
        }
        binding.submitDesign.setOnClickListener{
            viewModel.checkUserDetails(binding.username.text.toString(), binding.userMobile.text.toString(),
                designFile, binding.userMessage.text.toString())
        }
        binding.imageView2.setOnClickListener {
            getUserPermission()
        }

        // Observers use the fragment itself as lifecycle owner; each error flag focuses the field
        // and shows the message, and a false flag clears the error.
        viewModel.userNameLiveData.observe(this, {
            if(it.type){
                binding.username.requestFocus()
                binding.userNameLayout.error = it.message
            } else{
                binding.userNameLayout.error = null
            }
        })

        viewModel.userMobileLiveData.observe(this, {
            if(it.type){
                binding.userMobile.requestFocus()
                binding.userMobileLayout.error = it.message
            } else{
                binding.userMobileLayout.error = null
            }
        })

        viewModel.userDesignFile.observe(this, {
            if(it.type){
                Toasty.error(requireContext(), it.message).show()
            }
        })

        // saveFileToServer is reached only after the view model reports that validation succeeded.
        viewModel.successLiveData.observe(this, {
            if(it.type) {
                saveFileToServer()
            }
        })
        loadUi()
    }

    private fun loadUi() {
        // Toggles between the form and the no-internet layout; reloadData calls this again to
        // retry.
        if(CheckInternetConnectivity.checkConnection(requireContext())){
            hideNoInternetConnectionLayout()
            showContainerlayout()
        } else{
            showNoInternetConnectionLayout()
        }
    }

    private fun saveFileToServer(){
        val prefmanager = Prefmanager(requireContext())

        showProgressDialog()
        // API 24 and above expose a locale list, so the first entry is used; older versions fall
        // back to the single deprecated locale.
        val country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.requireContext().resources.configuration.locales[0].country
        } else {
            this.requireContext().resources.configuration.locale.country
        }

        // The database record takes its email from preferences, or "" when none is stored;
        // image_url is empty if the upload has not produced a URL yet.
        val designRequest = HashMap<String, Any>()
        designRequest["image_url"] = downloadUrl
        designRequest["name"] = binding.username.text.toString()
        designRequest["email"] = prefmanager.getUserDetails("userEmail") ?: ""
        designRequest["mobile"] = binding.userMobile.text.toString()
        // A Firebase placeholder that the server replaces with its own time when writing, while
        // requestDate is the device's formatted time.
        designRequest["timestamp"] = ServerValue.TIMESTAMP
        designRequest["countryCode"] = country
        designRequest["requestDate"] = DateConverter.getCurrentDateTime()
        val mFirebaseDatabase: DatabaseReference = database.getReference("customDesigns")
        // push() adds a new child with a generated unique key, so each submission is a separate
        // record and none are overwritten.
        mFirebaseDatabase.push().setValue(designRequest)

        val userMobile = binding.userMobile.text
        // Uses an empty string for a null or empty message; otherwise the message is trimmed
        // before it goes into the text.
        val userMsg = if(binding.userMessage.text.isNullOrEmpty()) "" else binding.userMessage.text!!.trim()
        val name = binding.username.text
        val email =  if(prefmanager.getUserDetails("userEmail") == null) "" else prefmanager.getUserDetails("userEmail")
        val messageText = "Custom tee request from android app \n" +" :man: *Name:* $name\n" +
                " :slack_call: *Mobile:* $userMobile\n :email: *Email:* $email\n" +
                " :date: *Date:* ${DateConverter.getCurrentDateTime()}\n" +
                " *Country:* $country\n *Message:* $userMsg\n *Quantity:* $quantityCount\n "

        // Payload shape: data holds a fallback "text" and a "blocks" list with a single section.
        // That section carries markdown text and, when an image URL exists, an image accessory.
        val message = HashMap<String, Any>()
        val text = HashMap<String, Any>()
        text["text"] = messageText
        text["type"] = "mrkdwn"
        message["text"] = text
        message["type"] = "section"
        message["block_id"] = "section567"
        if(downloadUrl != ""){
            val imgAccessory = HashMap<String, Any>()
            imgAccessory["type"] = "image"
            imgAccessory["image_url"] = downloadUrl
            imgAccessory["alt_text"] = "Image Text"
            message["accessory"] = imgAccessory
        }
        val data = HashMap<String, Any>()
        data["text"] = "CustomTeesRequest"
        val blocks = ArrayList<Any>()
        blocks.add(message)
        data["blocks"] = blocks
        // The database write above has already been issued even if this check fails and only the
        // offline layout is shown.
        if(CheckInternetConnectivity.checkConnection(requireContext())) sendFeedback(data) else loadUi()
    }

    fun sendFeedback(data: HashMap<String, Any>){
        showProgressDialog()
        val apiService = RetrofitNetwork.getApiInstance(null)
        // If the API instance or the call is null, the safe calls mean nothing is enqueued and no
        // callback runs.
        val call: Call<ResponseBody>? = apiService?.sendMobileCoverRequest(Constants.customTeeRequest, data)
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // onResponse runs for any HTTP status and the body is not inspected. Only a success
                // status reaches the confirmation dialog; an error status is told as a failure.
                hideProgressDialog()
                // Stops here if the fragment is no longer attached, because showDialog needs
                // requireContext().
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = data?.data
        if (requestCode == imageGalleryChooser && resultCode == Activity.RESULT_OK && picked != null) {
            // listOfNotNull turns a null path into an empty list rather than a list holding null.
            imageCompressTask = ImageCompressTask(requireContext(), listOfNotNull(getRealPathFromURI(picked)), iImageCompressTaskListener)
            mExecutorService.execute(imageCompressTask)
        }
    }

    private fun resetView(){
        binding.userMessage.setText(null)
        binding.userMobile.setText(null)
        binding.username.setText(null)
        downloadUrl = ""
        // The quantity selection is not reset; only the text fields, the uploaded URL and the
        // preview image are cleared.
        Glide.with(requireContext()).load(R.drawable.ic_plus).into(binding.imageView2)
    }

    private fun showDialog(){
        KAlertDialog(requireContext())
            .setContentText(resources.getString(R.string.customDesignText))
            .setConfirmText("OK")
            .showCancelButton(false)
            .setCancelClickListener { kAlertDialog -> kAlertDialog.dismiss() }
            .setConfirmClickListener { sDialog ->
                sDialog.dismiss()
                // Clears the form before leaving, so a reused fragment instance with its cached
                // view does not show the old request.
                resetView()
                findNavController().navigateUp()
            }.show()
    }

    private val iImageCompressTaskListener = object : IImageCompressTaskListener {
        override fun onComplete(compressed: List<File>) {
            // Only the first compressed file is used; it is decoded for the preview and its upload
            // starts at the same time.
            val compressResultFile = compressed[0]
            val bitmap = BitmapFactory.decodeFile(compressResultFile.absolutePath)
            uploadImageToServer(compressResultFile)
            Glide.with(context!!).load(bitmap).into(binding.imageView2)
        }

        override fun onError(error: Throwable) {
            Toast.makeText(activity, error.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    private fun getUserPermission() {
        Dexter.withActivity(activity)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // The two checks are independent: all granted opens the gallery, and any
                    // permanently denied permission offers the app settings screen instead.
                    if (report.areAllPermissionsGranted()) {
                        opengallery()
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        openDialogSetting()
                    }
                }
                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continues the system request at once without showing the user an
                    // explanation.
                    token.continuePermissionRequest()
                }
            }).withErrorListener {
                Toast.makeText(
                    context,
                    "Some Error! ",
                    Toast.LENGTH_SHORT
                ).show()
            }
            .onSameThread()
            .check()
    }

    private fun openDialogSetting() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Required Permissions")
        builder.setMessage("This app require permission to use awesome feature. Grant them in app settings.")
        builder.setPositiveButton("Take Me To SETTINGS") { dialog, which ->
            dialog.cancel()
            val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", requireContext().packageName, null)
            settingsIntent.data = uri
            startActivityForResult(settingsIntent, 101)
        }
        builder.setNegativeButton("Cancel") { dialog, which -> dialog.cancel() }
        builder.show()
    }

    override fun reloadData() {
        loadUi()
    }

    private fun uploadImageToServer(imageFIle: File){
        val stream = FileInputStream(imageFIle)
        val ref  = FirebaseStorage.getInstance()
            .getReference("customdesigns/" + System.currentTimeMillis() + ".jpg")
        val uploadTask = ref.putStream(stream)
        // The complete listener fires for both success and failure, so the stream is closed either
        // way; the URL is fetched only after a successful upload.
        uploadTask.addOnCompleteListener { task ->
            stream.close()
            if (task.isSuccessful){
                ref.downloadUrl.addOnSuccessListener { uri ->
                    downloadUrl = uri.toString()
                    println(downloadUrl)
                }
            }
        }.addOnFailureListener {
            println("Unable to upload file")
        }
    }

    private fun opengallery(){
        startActivityForResult(Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI), imageGalleryChooser)
    }

    private fun getRealPathFromURI(contentUri: Uri): String? {
        return try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            // Asks the media provider for the file path column. A null cursor (via !!), a missing
            // column, or an empty cursor that makes getString fail all throw. The catch then
            // returns the URI's own path.
            val cursor: Cursor = activity!!.contentResolver.query(contentUri, proj, null, null, null)!!
            val columnIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            val result: String? = cursor.getString(columnIndex)
            cursor.close()
            result
        } catch (e: java.lang.Exception) {
            contentUri.path
        }
    }
}
