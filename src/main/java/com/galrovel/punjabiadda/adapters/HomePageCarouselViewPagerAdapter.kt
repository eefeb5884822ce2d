/*
 * Feeds banner slides to a ViewPager, building one HomepageSliderFragment per Banner on demand.
 * setList swaps the list, and getItemPosition returns POSITION_NONE so every existing page is
 * treated as stale and rebuilt from the new list.
 */
package com.galrovel.punjabiadda.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.galrovel.punjabiadda.models.Banner
import com.galrovel.punjabiadda.ui.sliders.HomepageSliderFragment

class HomePageCarouselViewPagerAdapter (fm: FragmentManager, behaviour: Int) :
    FragmentStatePagerAdapter(fm, behaviour) {

    private var imageList: List<Banner> = ArrayList()

    override fun getItem(position: Int): Fragment {
        return HomepageSliderFragment.newInstance(imageList[position])
    }

    override fun getCount(): Int = imageList.size

    fun setList(edges: List<Banner>) {
        this.imageList = edges
        this.notifyDataSetChanged()
    }

    override fun getItemPosition(data: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
