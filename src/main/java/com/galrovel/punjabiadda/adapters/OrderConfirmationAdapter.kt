/*
 * Lists OrderConfrimationModel entries in a RecyclerView, one single_confirm_order row per entry
 * showing its variantType and variantDetail. setData replaces the held list with the caller's list
 * and redraws every row. Until setData is called, the list is empty and no rows show.
 */
package com.galrovel.punjabiadda.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.models.OrderConfrimationModel

class OrderConfirmationAdapter(private var context: Context) :
    RecyclerView.Adapter<OrderConfirmationAdapter.RecyclerItem>() {
    private var productEdge: List<OrderConfrimationModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItem {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.single_confirm_order, parent, false)
        return RecyclerItem(view)
    }

    override fun getItemCount(): Int {
        return productEdge.size
    }

    override fun onBindViewHolder(holder: RecyclerItem, position: Int) {
        // Each bind overwrites both texts, so a recycled row never keeps the previous entry's
        // values.
        val item = productEdge[position]
        holder.variantType.text = item.variantType
        holder.variantDetail.text = item.variantDetail
    }

    inner class RecyclerItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var variantType: TextView = itemView.findViewById(R.id.variantType)
        var variantDetail: TextView = itemView.findViewById(R.id.variantDetail)
    }

    fun setData(products: List<OrderConfrimationModel>) {
        this.productEdge = products
        notifyDataSetChanged()
    }
}
