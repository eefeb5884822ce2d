/*
 * Shows one store product and lets the user pick option values, add the matching variant to the
 * cart or buy it, and share the product. onCreateView builds the view models and binding once, and
 * initViews wires the adapters and listeners and starts loadProduct. The getProduct observer fills
 * the screen, sets each option's first value as the default selection and calls getTitle. getTitle
 * matches the joined selection against the variant titles and stores the result in cartModel.
 * onVarientClick changes the selection and calls getTitle again, and openCustomDialog adds
 * whatever cartModel holds at that moment.
 */
package com.galrovel.punjabiadda.ui.product

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.firebase.analytics.FirebaseAnalytics
import com.galrovel.punjabiadda.BaseFragment
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.adapters.HomeCarouselViewPagerAdapter
import com.galrovel.punjabiadda.adapters.ImagePageAdapter
import com.galrovel.punjabiadda.adapters.OrderConfirmationAdapter
import com.galrovel.punjabiadda.adapters.ProductRecommendedItemAdapter
import com.galrovel.punjabiadda.adapters.VarientAdapter
import com.galrovel.punjabiadda.databinding.FragmentProductBinding
import com.galrovel.punjabiadda.models.CartModel
import com.galrovel.punjabiadda.models.OrderConfrimationModel
import com.galrovel.punjabiadda.ui.cart.CartViewModel
import com.galrovel.punjabiadda.utils.Constants
import com.galrovel.punjabiadda.utils.OnProductPageClick
import com.galrovel.punjabiadda.utils.onCardClick
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

import es.dmoral.toasty.Toasty

/**
 * Passes itself to VarientAdapter and ProductRecommendedItemAdapter, so it receives their option
 * clicks and recommended-card clicks.
 */
class ProductFragment : BaseFragment(), OnProductPageClick, onCardClick {

    /**
     * Retry path: hides the no-connection and content layouts and fetches again; the getProduct
     * observer shows the content when a product arrives.
     */
    override fun reloadData() {
        hideNoInternetConnectionLayout()
        hideContainerlayout()
        showProgressDialog()
        loadProduct()
    }
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Options of the loaded product, in the same order as the rows of VarientAdapter and the
     * optionPosition values passed to onVarientClick.
     */
    private var optionList: List<Storefront.ProductOption> = ArrayList()
    private lateinit var productViewModel: ProductViewModel
    private lateinit var cartViewModel: CartViewModel
    private var imageAdapter: HomeCarouselViewPagerAdapter? = null
    private var adapter: VarientAdapter? = null
    lateinit var binding: FragmentProductBinding
    private var productType: String? = null
    private var cartModel: CartModel? = null
    private var varientId: ID? = null
    /**
     * Image id of the last matched variant; getTitle uses it to move the carousel.
     */
    private var ImageID: ID? = null
    /**
     * Cached root view, so a later onCreateView returns the same view without setting it up again.
     */
    internal var view: View? = null
    /**
     * Variant edges of the loaded product, searched by title in getTitle.
     */
    private var varaientList: List<Storefront.ProductVariantEdge> = ArrayList()
    /**
     * One selected value per option, in option order; getTitle joins them with " / " to form the
     * variant title it looks for.
     */
    private val selectedValues: MutableList<String> = ArrayList()
    /**
     * Filled together with imageList in the product's image order, so an index in one matches the
     * same position in the other and in the carousel.
     */
    private val ImageIdList: MutableList<ID> = ArrayList()
    /**
     * Stays empty until a product loads, and also when the product has no store URL; the share
     * texts then carry only the title.
     */
    private var sharingUrl:String = ""
    /**
     * Option name and value pairs shown in the order confirmation dialog, kept in step with
     * selectedValues.
     */
    private val orderConfirmationList: MutableList<OrderConfrimationModel> = ArrayList()
    private val imageList: ArrayList<String> = ArrayList()
    /**
     * Adapter for the full-screen pager inside pagerParent, fed with image URLs.
     */
    private var mCustomPagerAdapter: ImagePageAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Because of this early return, the view models, binding, listeners and product request
        // are created only on the first call.
        if (view != null) return view

        productViewModel = ViewModelProvider(this)[ProductViewModel::class.java]
        cartViewModel = ViewModelProvider(this)[CartViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product, container, false)
        view = binding.root
        initViews(view!!)
        return view
    }

    private fun initViews(view: View) {
        init(view)
        showProgressDialog()
        // context!! throws if the fragment is not attached; here it runs inside onCreateView.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
        imageAdapter = HomeCarouselViewPagerAdapter(parentFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        val recommandedAdapter = ProductRecommendedItemAdapter(context!!, this)
        binding.recommandedProductRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.recommandedProductRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.recommandedProductRecyclerView.layoutManager?.isMeasurementCacheEnabled = false
        // Shows the recommended products as one horizontal row.
        binding.recommandedProductRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recommandedProductRecyclerView.adapter = recommandedAdapter

        binding.productImageViewPager.adapter = imageAdapter
        binding.dotsIndicator.attachToPager(binding.productImageViewPager)
        mCustomPagerAdapter = ImagePageAdapter(context)
        binding.pager.adapter = mCustomPagerAdapter
        // Tapping a carousel image opens the full-screen pager on the same position and hides the
        // chat button while it is open.
        binding.productImageViewPager.setOnItemClickListener { position ->
            binding.pager.currentItem = position
            binding.customFab.visibility = View.GONE
            binding.pagerParent.visibility = View.VISIBLE
        }
        // Closing the full-screen pager brings the chat button back.
        binding.closeButton.setOnClickListener {
            hideViewPager()
            binding.customFab.visibility = View.VISIBLE
        }
        // Wraps around to the other end when the user keeps swiping past the first or last image
        val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                // count is null when the pager has no adapter; then page 0 does not jump.
                val count = binding.productImageViewPager.adapter?.count
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Settling on the same page as the previous idle state is taken as a swipe
                    // against an edge: page 0 jumps to the last page, the last page jumps to 0.
                    if (mPreviousPosition == currentPage && !mIsEndOfCycle) {
                        if (currentPage == 0) {
                            count?.let { binding.productImageViewPager.setCurrentItem(it - 1, true) }
                        } else if (currentPage + 1 == count) {
                            binding.productImageViewPager.setCurrentItem(0, true)
                        }
                        // With 4 images, settling twice on page 3 jumps to page 0. The flag makes
                        // the next idle state on an unchanged page reset instead of jumping again.
                        mIsEndOfCycle = true
                    } else {
                        mIsEndOfCycle = false
                    }
                    mPreviousPosition = currentPage
                }
            }
            // These fields belong to the listener object and start at page 0. The first idle state
            // on page 0 before any move therefore counts as an edge swipe.
            var mPreviousPosition = 0
            var currentPage = 0
            var mIsEndOfCycle = false

        }
        binding.productImageViewPager.addOnPageChangeListener(pageChangeListener)



        // Starts the request; the result reaches the getProduct and failureLiveData observers
        // registered below.
        loadProduct()

        adapter = VarientAdapter(this, context!!)
        binding.varientOptionsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.varientOptionsRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.varientOptionsRecyclerView.layoutManager?.isMeasurementCacheEnabled = false
        binding.varientOptionsRecyclerView.layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false)
        binding.varientOptionsRecyclerView.adapter = adapter

        // A failed load shows the no-connection layout, from which reloadData retries.
        productViewModel.failureLiveData.observe(
            this) { showNoInternetConnectionLayout() }


        // Null products are ignored; the progress dialog stays until a product or a failure
        // arrives.
        productViewModel.getProduct.observe(this) {
            it?.let {
                hideProgressDialog()
                showContainerlayout()

                binding.customFab.visibility = View.VISIBLE
                binding.buyButton.visibility = View.VISIBLE
                binding.title.text = it.title
                binding.description.text = HtmlCompat.fromHtml(it.descriptionHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
                adapter?.setList(it.options)
                imageAdapter!!.setList(it.images.edges)
                // Shows the first variant's price; getTitle overwrites it when the default
                // selection matches a variant.
                binding.price.text =
                    it.variants.edges[0].node.price.amount

                // The compare-at price appears only when the first variant has one.
                if (it.variants.edges[0].node.compareAtPrice != null) {
                    binding.comparedPrice.text =
                        it.variants.edges[0].node.compareAtPrice.amount
                    binding.comparedPrice.visibility = View.VISIBLE
                } else {
                    binding.comparedPrice.visibility = View.GONE
                }
                optionList = it.options
                varaientList = it.variants.edges
                for (img in it.images.edges) {
                    ImageIdList.add(img.node.id)
                    imageList.add(img.node.url)
                }
                // For products not for sale, clears the listeners that initViews sets on both
                // buttons and marks the buy button as sold out.
                if (!it.availableForSale) {
                    binding.addToCart.setOnClickListener(null)
                    binding.buyButton.text = "SOLD OUT"
                    binding.buyButton.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.buyButton.context, R.color.back_ground
                        )
                    )
                    binding.buyButton.setOnClickListener(null)
                }
                // The full-screen pager gets the same URLs, in the same order, as the carousel.
                mCustomPagerAdapter?.setList(imageList)
                for (opt in optionList) {
                    // The first value of each option is the default selection; selectedValues and
                    // orderConfirmationList are indexed by option position, matching the indices
                    // onVarientClick receives.
                    selectedValues.add(opt.values[0])
                    orderConfirmationList.add(OrderConfrimationModel(opt.name, opt.values[0]))
                }
                productType = it.productType
                getTitle()
                // A product not in the online store has no URL to share.
                sharingUrl = it.onlineStoreUrl ?: ""
                binding.productAmount.text = it.variants.edges[0].node.price.amount
                // "Mobilecase" products hide the option list, and openCustomDialog adds them
                // without a confirmation dialog.
                if(it.productType == "Mobilecase" ){
                    binding.varientOptionsRecyclerView.visibility = View.GONE
                }
                // Logs a view-item analytics event with the product title.
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it.title)
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
            }
        }

        productViewModel.reCommandedProduct.observe(this) {
            recommandedAdapter.setData(it)
        }

        // Both buttons go through openCustomDialog; "cart" only adds, "buy" adds and then opens
        // the cart.
        binding.addToCart.setOnClickListener {
            openCustomDialog("cart")
        }

        binding.buyButton.setOnClickListener {
            openCustomDialog("buy")
        }



        // Sends the title and the store URL on separate lines as plain text.
        binding.sharemore.setOnClickListener {
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND

            val shareBody = binding.title.text.toString() +"\n" +sharingUrl
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            sharingIntent.type = "text/plain"
            startActivity(sharingIntent)
        }

        binding.whatsapp.setOnClickListener {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            // Restricting the intent to one package makes startActivity throw if that app is
            // missing, which the catch below reports.
            sendIntent.setPackage("com.whatsapp")
            sendIntent.putExtra(Intent.EXTRA_TEXT, binding.title.text.toString() +"\n" +sharingUrl)

            //Try to send the intent to WhatsApp
            try {
                startActivity(sendIntent)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(context, "App is not installed", Toast.LENGTH_LONG).show()
            }
        }

        binding.facebook.setOnClickListener {
            // Opens the web share page with the product's store URL as the u parameter.
            val url = "https://www.facebook.com/sharer/sharer.php?u=$sharingUrl"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }

        binding.twitter.setOnClickListener {
            // The title is URI-encoded before it is added as the text parameter.
            val url = ("http://twitter.com/share?url=$sharingUrl"
                    + "&text=" + Uri.encode(binding.title.text.toString()))
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }

        // Opens a chat with Constants.whatsAppNumber and an empty message; any exception is only
        // printed.
        binding.customFab.setOnClickListener {
            try {
                val whatsAppNumber = Constants.whatsAppNumber
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(
                    "http://api.whatsapp.com/send?phone=" + whatsAppNumber
                            + "&text=" + ""
                )
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * When the "type" argument is "ID", the serializable "productID" is loaded with
     * getProductByID; otherwise "productID" is read as a string and passed to getProductByTag.
     * Missing arguments throw. onCardViewProduct builds the "ID" form.
     */
    private fun loadProduct() {
        val type = arguments!!.getString("type")
        if (type == "ID") {
            val productID = arguments!!.getSerializable("productID")
            productViewModel.getProductByID(productID!!)
        }else{
            val productID = arguments!!.getString("productID")
            productViewModel.getProductByTag(productID!!)
        }

    }
    fun hideViewPager() {
        binding.pagerParent.visibility = View.GONE
    }
    /**
     * Adds cartModel to the cart, as built by the latest getTitle call. "buy" then navigates to
     * the cart; any other type shows a toast. Mobilecase products skip the dialog and the
     * add-to-cart analytics event. Other products first show a confirmation dialog.
     */
    private fun openCustomDialog(type: String) {
        // No variant has the chosen options, so there is nothing to add.
        if (cartModel == null) {
            Toasty.info(context!!, "This combination is not available").show()
            return
        }
        if(productType =="Mobilecase") {
            if (type ==("buy")){
                cartViewModel.addToCart(cartModel!!)
                findNavController().navigate(R.id.action_nav_product_to_nav_cart2)
            }else {
                Toasty.success(context!!, "Added to cart", Toast.LENGTH_SHORT, true).show()
                cartViewModel.addToCart(cartModel!!)
            }
        }else {
        val dialog = Dialog(context!!)
        dialog.setContentView(R.layout.order_confirmation_layout)
        // Not cancelable, so only the two buttons close the dialog.
        dialog.setCancelable(false)
        val productDetailsRecyclerView: RecyclerView = dialog.findViewById(R.id.productDetailsRecyclerView)
        val orderConfirmationAdapter = OrderConfirmationAdapter(context!!)
        productDetailsRecyclerView.adapter = orderConfirmationAdapter
        val layoutManager = LinearLayoutManager(context)
        productDetailsRecyclerView.layoutManager = layoutManager
        productDetailsRecyclerView.itemAnimator = DefaultItemAnimator()
        productDetailsRecyclerView.addItemDecoration(DividerItemDecoration(productDetailsRecyclerView.context, layoutManager.orientation))
        productDetailsRecyclerView.layoutManager?.isMeasurementCacheEnabled = false
        productDetailsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Lists the current option selections kept in orderConfirmationList.
        orderConfirmationAdapter.setData(orderConfirmationList)
        val positiveButton: TextView = dialog.findViewById(R.id.positiveButton)
        val negativeButton: TextView = dialog.findViewById(R.id.negativeButton)
        positiveButton.setOnClickListener {
            dialog.dismiss()
            if (type ==("buy")){
                cartViewModel.addToCart(cartModel!!)
                findNavController().navigate(R.id.action_nav_product_to_nav_cart2)
            }else {
                Toasty.success(context!!, "Added to cart", Toast.LENGTH_SHORT, true).show()
                cartViewModel.addToCart(cartModel!!)
            }
            // The add-to-cart analytics event is logged for both "buy" and "cart", after the item
            // is added.
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, cartModel!!.varientID)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, cartModel!!.productName)
            bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, cartModel!!.varientType)
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, cartModel!!.amount)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
        }
        negativeButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
    }

    /**
     * Builds the key from the selections: ["Red", "M"] becomes "Red / M". The first variant whose
     * title equals the key becomes a CartModel with quantity 1, its price parsed to a Double and
     * its image source taken from the carousel adapter, and both price labels show that price.
     * Then the carousel moves to that variant's image.
     */
    private fun getTitle() {
        val selectedData = StringBuilder()
        for (j in selectedValues.indices) {
            selectedData.append(selectedValues[j])
            if (j != selectedValues.size - 1) {
                selectedData.append(" / ")
            }
        }
        // If no variant title matches, cartModel is null, and varientId and ImageID keep their
        // earlier values.
        cartModel = null
        for (i in varaientList) {
            if (i.node.title == selectedData.toString()) {
                val price =  i.node.price.amount.toDouble()
                cartModel = CartModel(
                    i.node.id.toString(),
                    imageAdapter!!.getImageSource(i.node.image?.id),
                    binding.title.text.toString(), price,
                    selectedData.toString(), 1, productType!!
                )
                varientId = i.node.id
                ImageID = i.node.image?.id
                binding.price.text = i.node.price.amount
                binding.productAmount.text = i.node.price.amount
                break
            }
        }
        // indexOf gives -1 when ImageID is null or not among the loaded images; ViewPager clamps a
        // negative item to the first page.
        val index = ImageIdList.indexOf(ImageID)
        binding.productImageViewPager.currentItem = index
    }

    override fun onVarientClick(optionPosition: Int, variantPosition: Int) {
        // variantPosition is the value position within the option at optionPosition; the summary
        // and the selection key are both updated before the variant is looked up again.
        val variantDetail = orderConfirmationList[optionPosition]
        variantDetail.variantDetail = optionList[optionPosition].values[variantPosition]
        selectedValues[optionPosition] = optionList[optionPosition].values[variantPosition]
        getTitle()
    }

    /**
     * Opens another product page with the card's product id and type "ID", which loadProduct
     * passes to getProductByID.
     */
    override fun onCardViewProduct(productdata: Storefront.Product) {
        val bundle = Bundle()
        bundle.putSerializable("productID", productdata.id)
        bundle.putString("type", "ID")
        findNavController().navigate(R.id.nav_product, bundle)
    }

    override fun onCardViewAllClick(id: ID) {
    }
}
