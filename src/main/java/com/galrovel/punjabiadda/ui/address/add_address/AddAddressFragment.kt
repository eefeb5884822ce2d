/*
 * Inflates the add-address layout through its generated view binding and hands the root to the
 * fragment manager as this screen's view.
 */
package com.galrovel.punjabiadda.ui.address.add_address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.galrovel.punjabiadda.databinding.FragmentAddAddressBinding

class AddAddressFragment : Fragment() {
    private val viewModel: AddAddressViewModel by viewModels()
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAddAddressBinding

    companion object {
        fun newInstance() = AddAddressFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // False leaves attaching the root to the container to the fragment manager.
        binding = FragmentAddAddressBinding.inflate(inflater, container, false)
        return binding.root
    }
}
