/*
 * Shows one Banner as a slider page by binding it to the data variable of the
 * fragment_homepage_slider layout. newInstance stores the banner in the arguments. onCreateView
 * inflates and binds only the first time, then hands back the cached view on later calls.
 */
package com.galrovel.punjabiadda.ui.sliders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.databinding.FragmentHomepageSliderBinding
import com.galrovel.punjabiadda.models.Banner

class HomepageSliderFragment : Fragment() {

    lateinit var binding: FragmentHomepageSliderBinding
    /**
     * Holds the inflated root, so a later onCreateView on the same instance returns it instead of
     * inflating and binding again.
     */
    internal var view: View? = null
    // Kept in the arguments, which Android hands back to a fragment it makes again.
    val banner: Banner get() = requireArguments().getParcelable("s")!!

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        if (view != null) {
            return view
        } else {
            binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_homepage_slider,
                container,
                false)
            view = binding.root
            initViews(binding.root)
            return view
        }
    }

    private fun initViews(parent: View) {
        binding.data = banner
    }

    companion object {
        fun newInstance(banner: Banner): HomepageSliderFragment {
            var fragment = HomepageSliderFragment()
            // Stored under the same key that the banner getter reads.
            fragment.arguments = bundleOf("s" to banner)
            return fragment
        }
    }
}
