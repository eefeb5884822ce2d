/*
 * Pages one image per URL for a ViewPager. Each page is inflated when the pager asks for it and
 * removed when the pager drops it.
 */
package com.galrovel.punjabiadda.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.databinding.PagerItemBinding

/**
 * The full-screen pager: one zoomable image per URL.
 */
class ImagePageAdapter(private val context: Context?) : PagerAdapter() {
    private var imageList: List<String> = ArrayList()

    fun setList(list: List<String>) {
        imageList = list
        notifyDataSetChanged()
    }

    override fun getCount() = imageList.size

    /**
     * Each page's key object is its own root view, as returned by instantiateItem.
     */
    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The page is attached to the container at once, because the pager expects instantiateItem
        // to add the page itself.
        val binding = PagerItemBinding.inflate(LayoutInflater.from(context), container, true)
        Glide.with(container.context).load(imageList[position]).placeholder(R.drawable.pa_logo)
            .error(R.drawable.pa_logo).into(binding.imageView)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
