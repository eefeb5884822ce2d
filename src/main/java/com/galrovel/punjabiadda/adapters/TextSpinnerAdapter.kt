/*
 * Shared by the brand, phone model and collection spinners, each of which passes the function that
 * turns an item into its label.
 */
package com.galrovel.punjabiadda.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Spinner rows that show one text per item. Resource 0 takes the platform's plain spinner row.
 */
open class TextSpinnerAdapter<T>(
    context: Context,
    resource: Int,
    list: List<T>,
    private val label: (T) -> String
) : ArrayAdapter<T>(context, if (resource != 0) resource else android.R.layout.simple_spinner_item, list) {

    init {
        // Drop-down rows always use the platform's drop-down row, whatever resource was given.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    /**
     * The parent builds or recycles the row, then labelled overwrites the text that ArrayAdapter
     * set from toString.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        labelled(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        labelled(super.getDropDownView(position, convertView, parent), position)

    /**
     * The row's root must be a TextView and each item must be non-null, or the cast or the !!
     * throws.
     */
    private fun labelled(view: View, position: Int): View {
        (view as TextView).text = label(getItem(position)!!)
        return view
    }
}
