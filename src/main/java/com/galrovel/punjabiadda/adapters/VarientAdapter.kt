/*
 * Lists a product's options, one row per option, with the option name above a horizontal strip of
 * its values. Each row gets its own VarientOptionAdapter, built from the option name, the click
 * callback and the row's position. A tap on a value therefore reports both which option row and
 * which value was chosen.
 */
package com.galrovel.punjabiadda.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.utils.OnProductPageClick
import com.shopify.buy3.Storefront

class VarientAdapter(private val onCardClient: OnProductPageClick, private val context: Context) : RecyclerView.Adapter<VarientAdapter.RecyclerItem>() {
    var categoryList: List<Storefront.ProductOption> = arrayListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItem {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.product_varient_item, parent, false)
        return RecyclerItem(view)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: RecyclerItem, position: Int) {
        val productOption= categoryList.get(position)
        holder.varientOption.text=productOption.name
        // A new child adapter is made on every bind, so the child's selected value goes back to
        // the first entry whenever this row is rebound.
        val adapter=VarientOptionAdapter(productOption.name,onCardClient, context, position)
        var varient_recyclerView=holder.varient_recyclerView
            varient_recyclerView.layoutManager= LinearLayoutManager(context)
            holder.varient_recyclerView.setItemAnimator(DefaultItemAnimator())
            holder.varient_recyclerView.getLayoutManager()?.isMeasurementCacheEnabled = false
        // This later assignment replaces the vertical manager set above, so the values scroll
        // horizontally.
        varient_recyclerView.layoutManager=LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            holder.varient_recyclerView.adapter=adapter
        // Data is set after the adapter is attached, so setData's notify is what draws the values.
        adapter.setData(productOption.values)
    }

    fun setList(options: List<Storefront.ProductOption>?){
        // A null argument throws NullPointerException; otherwise the list is kept by reference and
        // every row redraws.
        this.categoryList=options!!
        notifyDataSetChanged()
    }


    inner class RecyclerItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var varientOption: AppCompatTextView = itemView.findViewById(R.id.varientOption)
        var varient_recyclerView: RecyclerView = itemView.findViewById(R.id.varient_recyclerView)
    }

}
