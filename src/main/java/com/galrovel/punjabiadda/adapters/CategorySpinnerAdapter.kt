/*
 * Reuses the drawer's row layout to list sub-menu entries in a RecyclerView, and reports taps to
 * one optional listener. setList replaces the entries and rebinds every row.
 */
package com.galrovel.punjabiadda.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrovel.punjabiadda.databinding.NavigationListItemBinding
import com.galrovel.punjabiadda.models.menu.SubMenu

/**
 * The entries of a sub-menu shown in the collection page's pop-up; a tap reports the entry and
 * its position.
 */
class CategorySpinnerAdapter : RecyclerView.Adapter<CategorySpinnerAdapter.RecyclerItem>() {
    private var list: List<SubMenu> = ArrayList()
    /**
     * Stays null until setOnCLickListener is called, so taps before then are ignored.
     */
    private var deviceItemSelect: DeviceItemSelect? = null

    interface DeviceItemSelect {
        fun onCommentClick(item: SubMenu, childPosition: Int)
    }

    fun setOnCLickListener(deviceItemSelect: DeviceItemSelect) {
        this.deviceItemSelect = deviceItemSelect
    }

    fun setList(list: List<SubMenu>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RecyclerItem(NavigationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerItem, position: Int) {
        holder.binding.lblListItem.text = list[position].title
        // The arrow is hidden because these entries never open further, unlike drawer rows.
        holder.binding.arrowNext.visibility = View.GONE
        holder.binding.root.setOnClickListener {
            // The entry is looked up when tapped, using the position bound to this row, and is
            // reported with its index in the current list.
            deviceItemSelect?.onCommentClick(list[position], position)
        }
    }

    inner class RecyclerItem(val binding: NavigationListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
