package com.galrovel.punjabiadda.ui.sliders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.databinding.FragmentHomepageSliderBinding
import com.galrovel.punjabiadda.models.Banner

/**
 * A page that shows one Banner through data binding.
 */
class HomepageSliderFragment : Fragment() {

    lateinit var binding: FragmentHomepageSliderBinding
    internal var view: View? = null
    var s = Banner()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The view is kept after the first inflate and returned on later calls, so the binding and
        // the bound banner are reused rather than rebuilt.
        if (view != null) {
            return view
        } else {
            binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
                R.layout.fragment_homepage_slider,
                container,
                false) as FragmentHomepageSliderBinding
            view = binding.root
            var parent = binding.root
            initViews(parent)
            return view
        }
    }

    private fun initViews(parent: View) {
        binding.data = s
    }

    companion object {
        /**
         * The banner is set on the field directly, so it must be supplied here before the
         * fragment's view is created.
         */
        fun newInstance(s: Banner): HomepageSliderFragment {
            var fragment = HomepageSliderFragment()
            fragment.s = s
            return fragment
        }
    }
}
