/*
 * Inflates the address layout and lazily sets up a view model scoped to this fragment, created the
 * first time it is read.
 */
package com.galrovel.punjabiadda.ui.address.list_address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.galrovel.punjabiadda.R

class AddressFragment : Fragment() {

    companion object {
        fun newInstance() = AddressFragment()
    }

    private val viewModel: AddressViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToRoot leaves attaching the view to the fragment manager, which
        // adds the returned root itself.
        val view = inflater.inflate(R.layout.fragment_address, container, false)
        return view
    }

}
