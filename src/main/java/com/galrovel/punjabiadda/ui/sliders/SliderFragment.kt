/*
 * Builds image pages for a slider: newInstance puts the URL into the arguments, and onCreateView
 * inflates fragment_slider once. Later calls reuse the same view, so the Glide load in initViews
 * runs only for the first inflation.
 */
package com.galrovel.punjabiadda.ui.sliders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.galrovel.punjabiadda.R

/**
 * A page that shows one image, which Glide loads from imageUrl.
 */
class SliderFragment : Fragment() {

    internal var view: View? = null
    // Kept in the arguments, which Android hands back to a fragment it makes again.
    val imageUrl: String get() = requireArguments().getString("s", "")

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        if (view != null) {
            return view
        } else {
            view = inflater.inflate(R.layout.fragment_slider,
                container,
                false)
            initViews(view as View)
            return view
        }
    }

    private fun initViews(parent: View) {
        val product: AppCompatImageView = parent.findViewById(R.id.productImage)
        // The pa_logo drawable is shown while the image loads, and it also replaces the image if
        // the load fails.
        Glide.with(parent.context).load(imageUrl).placeholder(R.drawable.pa_logo).error(R.drawable.pa_logo)
            .into(product)
    }

    companion object {
        fun newInstance(imageUrl: String): SliderFragment {
            var fragment = SliderFragment()
            // Uses the key that the imageUrl getter reads back.
            fragment.arguments = bundleOf("s" to imageUrl)
            return fragment
        }
    }
}
