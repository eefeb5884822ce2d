package com.galrovel.punjabiadda.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.galrovel.punjabiadda.ui.sliders.SliderFragment
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

/**
 * The product page's image pager: one SliderFragment per product image.
 */
class HomeCarouselViewPagerAdapter(fm: FragmentManager, behaviour: Int) :
    FragmentStatePagerAdapter(fm, behaviour) {

    private var imageList: List<Storefront.ImageEdge> = ArrayList()

    override fun getItem(position: Int): Fragment = SliderFragment.newInstance(imageList[position].node.url)

    override fun getCount(): Int = imageList.size

    fun setList(edges: List<Storefront.ImageEdge>) {
        this.imageList = edges
        this.notifyDataSetChanged()
    }

    /**
     * The URL of the product image with this ID (a variant's image), or "" when it is not one of them.
     */
    fun getImageSource(imageId: ID?): String =
        imageList.firstOrNull { it.node.id == imageId }?.node?.url ?: ""

    override fun getItemPosition(data: Any): Int = PagerAdapter.POSITION_NONE
}
