/*
 * Builds the home screen from the Firebase Realtime Database node "homev1" and sends the user's
 * taps to other screens. onCreateView inflates the layout once, and initViews sets up the banner
 * carousel, the section list, the footer button and the WhatsApp button before loadUI attaches a
 * value listener. Each change to the node clears and refills the banner and section lists, fills
 * the footer and copies several strings into Constants, where the WhatsApp button reads its
 * number. Swipe-to-refresh calls reloadData, which swaps in a new listener, and onDestroy removes
 * the last one. Clicks from the list adapter and the banner pager navigate through the nav
 * controller or MainActivity.navigateToPage.
 */
package com.galrovel.punjabiadda.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.galrovel.punjabiadda.BaseFragment
import com.galrovel.punjabiadda.MainActivity
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.adapters.HomeHeterogeneousAdapter
import com.galrovel.punjabiadda.adapters.HomePageCarouselViewPagerAdapter
import com.galrovel.punjabiadda.databinding.HomepageNewFragmentBinding
import com.galrovel.punjabiadda.models.Banner
import com.galrovel.punjabiadda.models.HomeData
import com.galrovel.punjabiadda.models.footerModel
import com.galrovel.punjabiadda.ui.cart.CartViewModel
import com.galrovel.punjabiadda.utils.Constants
import com.galrovel.punjabiadda.utils.OnHomeRecycelerViewClick
import com.galrovel.punjabiadda.utils.onCardClick
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

class HomepageNewFragment : BaseFragment(), OnHomeRecycelerViewClick, onCardClick {

    /**
     * Receives the "homeData" entries from loadUI and reports clicks back through this fragment's
     * two click interfaces.
     */
    private var homeHeterogenousAdapter: HomeHeterogeneousAdapter? = null
    private lateinit var viewModel: HomepageNewViewModel
    lateinit var homepageNewFragmentBinding: HomepageNewFragmentBinding
    private var imageAdapter: HomePageCarouselViewPagerAdapter? = null
    /**
     * Copy of the banners from the last update, used to look up the banner behind a carousel click
     * by its page position.
     */
    private val BannerList: MutableList<Banner> = ArrayList()
    /**
     * Root view kept across onCreateView calls, so the layout, the listeners and the Firebase
     * subscription are set up only once per fragment instance.
     */
    internal var view: View? = null
    var database: FirebaseDatabase? = null
    var myRef: DatabaseReference? = null
    private var cartViewModel: CartViewModel? = null
    /**
     * Filled from the "footer" entry. The shop-now button passes the tag to openCollection when
     * the type is "collection" and to openProduct otherwise.
     */
    private var footertag: String? = ""
    private var footerType: String? = ""
    // The listener on "homev1"; loadUI replaces it and onDestroy removes it.
    private var homeListener: ValueEventListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // below line is to reuse the view after it is created first
        if (view != null) {
            return view
        }
        // Both view models are scoped to this fragment, not to the activity.
        viewModel = ViewModelProvider(this).get(HomepageNewViewModel::class.java)
        cartViewModel = ViewModelProvider(this).get(CartViewModel::class.java)
        homepageNewFragmentBinding = DataBindingUtil.inflate<HomepageNewFragmentBinding>(
            inflater,
            R.layout.homepage_new_fragment,
            container,
            false
        )
        view = homepageNewFragmentBinding.getRoot()
        initViews(homepageNewFragmentBinding.getRoot())
        return view
    }

    private fun initViews(view: View) {
        init(view)
        // Hidden again by the first callback of the Firebase listener, whether it succeeds or is
        // cancelled.
        showProgressDialog()
        imageAdapter = HomePageCarouselViewPagerAdapter(parentFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT)
        homepageNewFragmentBinding.swipeRefresh.setOnRefreshListener(OnRefreshListener {
            showProgressDialog()
            reloadData()
        })
        homepageNewFragmentBinding.shopNow.setOnClickListener(View.OnClickListener {

            // A null footerType makes equals return false, so the tag goes to openProduct.
            if (footerType.equals("collection")) {
                openCollection(footertag)
            } else {
                openProduct(footertag)
            }

        })
        homeHeterogenousAdapter =
            HomeHeterogeneousAdapter(requireContext(), requireActivity(), this, this)
        homepageNewFragmentBinding.homePageRecycler.setLayoutManager(
            LinearLayoutManager(
                context
            )
        )
        homepageNewFragmentBinding.homePageRecycler.setItemAnimator(DefaultItemAnimator())
        homepageNewFragmentBinding.homePageRecycler.setAdapter(homeHeterogenousAdapter)
        // Measurement caching is turned off, so items are measured again each time and not reused
        // from a cache.
        homepageNewFragmentBinding.homePageRecycler.getLayoutManager()?.setMeasurementCacheEnabled(false)
        homepageNewFragmentBinding.homepageViewPager.setAdapter(imageAdapter)
        homepageNewFragmentBinding.dotsIndicator.attachToPager(homepageNewFragmentBinding.homepageViewPager);
        // Wraps the carousel around when swiping past its first or last page
        homepageNewFragmentBinding.homepageViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            // Wrap-around trace with 3 pages: resting on page 2, the user drags further, and the
            // pager settles back to idle without selecting a new page. At that point currentPage
            // and mPreviousPosition are both 2, so setCurrentItem(0) runs. The next idle comes on
            // page 0, which differs from 2, so the flag resets. The flag stops another idle on the
            // same page from wrapping a second time.
            var mPreviousPosition = 0
            var currentPage = 0
            var mIsEndOfCycle = false
            override fun onPageSelected(position: Int) {
                currentPage = position
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Stays null until the pager has an adapter, and then no wrap to the last page
                // happens.
                val count: Int? = homepageNewFragmentBinding.homepageViewPager.getAdapter()?.count
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (mPreviousPosition == currentPage && !mIsEndOfCycle) {
                        if (currentPage == 0) {
                            if (count != null) {
                                homepageNewFragmentBinding.homepageViewPager.setCurrentItem(
                                    count - 1,
                                    true
                                )
                            }
                        } else if (currentPage + 1 == count) {
                            homepageNewFragmentBinding.homepageViewPager.setCurrentItem(0, true)
                        }
                        mIsEndOfCycle = true
                    } else {
                        mIsEndOfCycle = false
                    }
                    mPreviousPosition = currentPage
                }
            }
        })


        // The position indexes BannerList, so it relies on the pager's pages matching the order of
        // the last banner update.
        homepageNewFragmentBinding.homepageViewPager.setOnItemClickListener { position ->
            var banner = BannerList.get(position)
            (activity as MainActivity).navigateToPage(banner.type, banner.tag)
        }
        homepageNewFragmentBinding.customFab.setOnClickListener(View.OnClickListener {
            try {
                // Set by the "whatsapp" entry in loadUI, so the link only carries a number after
                // the first data update.
                val number = Constants.whatsAppNumber
                val url: String =
                    "http://api.whatsapp.com/send?phone=" + number + "&text="
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        database = FirebaseDatabase.getInstance()
        myRef = database?.getReference("homev1")
        // Keeps a local copy of "homev1" synced, so later listeners can be served from that cache.
        myRef?.keepSynced(true)
        loadUI()


    }

    private fun loadUI() {
        // Both local lists are captured by the listener and reused on every change, so each update
        // replaces the content and does not add to it.
        val bannerList = ArrayList<Banner>()
        val homeDataList = ArrayList<HomeData>()

        // Fires once with the current data and again on every change. The listener of an earlier
        // call to loadUI is removed first.
        homeListener?.let { myRef?.removeEventListener(it) }
        homeListener = myRef?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                showProgressDialog()
                bannerList.clear()
                BannerList.clear()
                homeDataList.clear()
                // Each child is matched by its key, and keys that match none of the checks are
                // skipped.
                for (postSnapshot in dataSnapshot.children) {
                    if (postSnapshot.key.equals("banner")) {

                        for (snapdata in postSnapshot.children) {
                            var data = snapdata.getValue(Banner::class.java)
                            // Each child must map to a Banner; a null value ends the callback with
                            // a NullPointerException.
                            bannerList.add(data!!)
                        }
                        // The adapter receives the local list, and the same items are copied into
                        // BannerList for click lookup.
                        imageAdapter!!.setList(bannerList)
                        BannerList.addAll(bannerList)
                    }
                    if (postSnapshot.key.equals("homeData")) {
                        for (snapdata in postSnapshot.children) {
                            var data = snapdata.getValue(HomeData::class.java)
                            homeDataList.add(data!!)
                        }
                        homeHeterogenousAdapter!!.setList(homeDataList)
                    }
                    if (postSnapshot.key.equals("footer")) {

                        var data = postSnapshot.getValue(footerModel::class.java)

                        // context!! requires the fragment to be attached when the update arrives.
                        Glide.with(context!!).load(data?.imageUrl)
                            .into(homepageNewFragmentBinding.backgraoundImage)
                        homepageNewFragmentBinding.footerTitle.setText(data?.heading)
                        homepageNewFragmentBinding.footerSubTitle.setText(data?.subheading)
                        homepageNewFragmentBinding.footerDesc.setText(data?.summary)
                        footertag = data?.tag
                        footerType = data?.type
                        // The footer stays in its layout-defined state until a "footer" entry
                        // arrives.
                        homepageNewFragmentBinding.footerContainer.setVisibility(View.VISIBLE)
                    }
                    if (postSnapshot.key.equals("caseRequest")) {
                        var caseRequest = postSnapshot.getValue(String::class.java)
                        // The strings below are stored in the shared Constants object, so every
                        // screen that reads them sees the latest value from this node.
                        Constants.caseRequest = caseRequest!!
                    }
                    if (postSnapshot.key.equals("contactRequest")) {
                        var contactRequest = postSnapshot.getValue(String::class.java)
                        Constants.contactRequest = contactRequest!!
                    }
                    if (postSnapshot.key.equals("whatsapp")) {
                        val contact = postSnapshot.getValue(String::class.java)
                        Constants.whatsAppNumber = contact!!
                    }
                    if (postSnapshot.key.equals("shareUrl")) {
                        val shareUrl = postSnapshot.getValue(String::class.java)
                        Constants.sharingUrl = shareUrl!!
                    }
                    if (postSnapshot.key.equals("codtext")) {
                        val codText = postSnapshot.getValue(String::class.java)
                        Constants.codtext = codText!!
                    }
                    if (postSnapshot.key.equals("designurtees")) {
                        val designurtees = postSnapshot.getValue(String::class.java)
                        Constants.customTeeRequest = designurtees!!
                    }


                    // These two calls sit inside the loop, so they run once for each child of the
                    // snapshot.
                    hideProgressDialog()
                    homepageNewFragmentBinding.swipeRefresh.setRefreshing(false)
                }


            }

            // Only clears the loading indicators; the lists keep whatever the last successful
            // update put in them.
            override fun onCancelled(databaseError: DatabaseError) {
                hideProgressDialog()
                homepageNewFragmentBinding.swipeRefresh.setRefreshing(false)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener stops further updates from touching the binding after the fragment
        // is destroyed.
        homeListener?.let { myRef?.removeEventListener(it) }
    }

    override fun reloadData() {
        // Called by the swipe-refresh listener. loadUI drops the old listener, and the new one
        // fires at once with the current data.
        loadUI()
    }

    private fun openCollection(footertag: String?) {
        val bundle = bundleOf()
        bundle.putString("collectionType", footertag)
        findNavController().navigate(R.id.action_homepageNewFragment_to_nav_collection, bundle)

    }

    private fun openProduct(banner: String?) {
        val bundle = Bundle()
        bundle.putString("productID", banner)
        // The "type" value tells the product screen that productID is a handle here, while
        // onCardViewProduct passes a Storefront ID with type "ID".
        bundle.putString("type", "Handle")
        findNavController().navigate(R.id.action_homepageNewFragment_to_nav_product, bundle)

    }


    /**
     * The type argument is not used; every "view all" opens the collection screen by tag.
     */
    override fun onViewAllClick(productTag: String, type: String) {

        val bundle = Bundle()
        bundle.putString("collectionType", productTag)
        findNavController().navigate(R.id.action_homepageNewFragment_to_nav_collection, bundle)

    }

    override fun onViewProduct(productTag: String, type: String) {

        (activity as MainActivity).navigateToPage(type, productTag)
    }

    override fun onCardViewAllClick(id: ID) {

        val bundle = Bundle()
        // Storefront's ID is put into the Bundle as a Serializable.
        bundle.putSerializable("categoryID", id)
        findNavController().navigate(R.id.action_homepageNewFragment_to_categoryFragment, bundle)

    }

    override fun onCardViewProduct(productdata: Storefront.Product) {
        val bundle = Bundle()
        bundle.putSerializable("productID", productdata.id)
        bundle.putString("type", "ID")
        findNavController().navigate(R.id.action_homepageNewFragment_to_nav_product,bundle)
    }
}
