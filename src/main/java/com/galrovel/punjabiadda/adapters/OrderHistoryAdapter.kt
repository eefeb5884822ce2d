/*
 * Shows a list of Shopify Storefront order edges as rows with the order number, email, date and
 * total. Tapping a row passes that row's order to the OnOrderHistoryClick callback. setData
 * replaces the whole list and redraws every row. getItemCount and onBindViewHolder both read that
 * same list, so no rows appear until it is set.
 */
package com.galrovel.punjabiadda.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.customTextViews.MontserratLightTextView
import com.galrovel.punjabiadda.customTextViews.MontserratRegularBoldTextView
import com.galrovel.punjabiadda.customTextViews.RupeeSignTextView
import com.galrovel.punjabiadda.network.DateConverter
import com.galrovel.punjabiadda.utils.OnOrderHistoryClick
import com.shopify.buy3.Storefront

class OrderHistoryAdapter(context: Context, click: OnOrderHistoryClick) : RecyclerView.Adapter<OrderHistoryAdapter.RecyclerItem>() {
    private val context: Context
    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private var productEdge: List<Storefront.OrderEdge> = ArrayList()
    private val OnOrderClick : OnOrderHistoryClick

    init {
        this.context = context
        this.OnOrderClick=click
    }


    override fun getItemCount(): Int {

         return productEdge.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryAdapter.RecyclerItem {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.order_history, parent, false)
        return  RecyclerItem(itemView)
    }
    fun setData(edges: List<Storefront.OrderEdge>?) {
            // The list is kept as passed, not copied; a null argument throws NullPointerException
            // here.
            this.productEdge = edges!!
            notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OrderHistoryAdapter.RecyclerItem, position: Int) {
        // Each edge wraps its order in node, and every field below is read from that node.
        val data=productEdge.get(position).node
        holder.orderNumber.text="Order #"+data.orderNumber
        holder.orderEmail.text=data.email
        // DateConverter turns processedAt into a date object, and that object's toString output is
        // shown as is.
        holder.orderDate.text=DateConverter.convertToDate(data.processedAt).toString()
        // The amount string from totalPriceV2 is shown without any formatting.
        holder.orderAmount.text=data.totalPriceV2.amount
        // The listener captures this position's order, so when a recycled holder is rebound, the
        // new row's order replaces it.
        holder.itemHolder.setOnClickListener {
            OnOrderClick.VieworderDetails(data!!)
        }
    }

    inner class RecyclerItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var orderNumber: MontserratRegularBoldTextView = itemView.findViewById(R.id.orderNumber)
        var orderEmail: MontserratLightTextView = itemView.findViewById(R.id.orderEmail)
        var orderDate : MontserratLightTextView = itemView.findViewById(R.id.orderDate)
        var orderAmount : RupeeSignTextView = itemView.findViewById(R.id.orderAmount)
        var nextPage : AppCompatImageView =itemView.findViewById(R.id.nextPage)
        val itemHolder: ConstraintLayout = itemView.findViewById(R.id.itemHolder)

    }

}
