/*
 * Fills a list of recommended products from Shopify Storefront Product objects. Each row shows the
 * first image, the title and the sale price, plus a struck-through compare-at price when there is
 * one. setData swaps in the list and redraws every row. Tapping a row hands its Product to the
 * onCardClick callback. Prices and images come only from each product's first variant and first
 * image.
 */
package com.galrovel.punjabiadda.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.customTextViews.MontserratMediumTextView
import com.galrovel.punjabiadda.customTextViews.RupeeSignTextView
import com.galrovel.punjabiadda.customTextViews.StrikeThroughTextView
import com.galrovel.punjabiadda.utils.onCardClick
import com.shopify.buy3.Storefront

class ProductRecommendedItemAdapter(context: Context, onCardClient: onCardClick) : RecyclerView.Adapter<ProductRecommendedItemAdapter.RecyclerItem>() {
  private val context: Context
    /**
     * Empty until setData is called, so getItemCount reports zero.
     */
    private var productEdge: List<Storefront.Product> = ArrayList()
  private var onCardClient:onCardClick


    init {
        this.context = context
        this.onCardClient=onCardClient
    }

    override fun getItemCount(): Int {
        return productEdge.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductRecommendedItemAdapter.RecyclerItem {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.product_recommended_items, parent, false)
       return RecyclerItem(itemView)
    }
    fun setData(edges: List<Storefront.Product>?) {
        // A null argument throws NullPointerException; otherwise the list is kept by reference.
        this.productEdge = edges!!
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProductRecommendedItemAdapter.RecyclerItem, position: Int) {
        val data=productEdge.get(position)
        // Reads images.edges[0], so a product with no images throws IndexOutOfBoundsException;
        // Glide shows pa_logo while loading and if the load fails.
        Glide.with(context).load(data.images.edges[0].node.url)
            .placeholder(R.drawable.pa_logo)
            .error(R.drawable.pa_logo)
            .into(holder.productImage)
        holder.productTitle.text=data.title
        // Visibility is set in both branches because holders are recycled; without the GONE
        // branch, a product with no compare-at price could keep the previous row's struck price.
        if(data.variants.edges[0].node.compareAtPrice!=null){
            holder.originalPrice.text=data.variants.edges[0].node.compareAtPrice.amount
            holder.originalPrice.visibility=View.VISIBLE
        } else holder.originalPrice.visibility=View.GONE
        // The sale price is the first variant's price; for example, a product with variants priced
        // 499 and 599 shows 499.
        holder.salePrice.text=data.variants.edges[0].node.price.amount
        holder.itemHolder.setOnClickListener {
            onCardClient.onCardViewProduct(data)
        }
    }
    inner class RecyclerItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var productImage:AppCompatImageView = itemView.findViewById(R.id.product_Image)
        var productTitle:MontserratMediumTextView = itemView.findViewById(R.id.productTitle)
        var originalPrice:StrikeThroughTextView = itemView.findViewById(R.id.productOriginalPrice)
        var salePrice : RupeeSignTextView = itemView.findViewById(R.id.productSalePrice)
        val itemHolder: RelativeLayout = itemView.findViewById(R.id.itemHolder)

    }
}
