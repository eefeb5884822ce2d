/*
 * Binds each quantity string into a quantity_items row, reusing a recycled row when the spinner
 * passes one.
 */
package com.galrovel.punjabiadda.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.galrovel.punjabiadda.databinding.QuantityItemsBinding

/**
 * Spinner rows for the custom design quantities; the closed spinner and its drop-down share the
 * quantity_items row.
 */
class QuantityAdapter(context: Context, resource: Int, private val quantities: List<String>) :
    ArrayAdapter<String>(context, resource, quantities) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is bound again rather than inflated anew.
        val binding = if (convertView == null) {
            QuantityItemsBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            QuantityItemsBinding.bind(convertView)
        }
        // The layout's brandNameTextView holds the quantity text.
        binding.brandNameTextView.text = quantities[position]
        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Because the drop-down delegates here, any change to getView changes the drop-down rows
        // too.
        return getView(position, convertView, parent)
    }
}
