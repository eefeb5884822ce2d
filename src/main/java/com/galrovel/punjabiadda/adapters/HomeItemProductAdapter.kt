/*
 * Shows Shopify Storefront product edges as cards in a RecyclerView, unwrapping each edge to its
 * product node when a row is bound. setData replaces the list and redraws every row. Each bind
 * fills the image, title, prices and a discount or SOLD OUT badge from the first variant. A tap
 * passes the product node to the onCardClick callback.
 */
package com.galrovel.punjabiadda.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.customTextViews.RupeeSignTextView
import com.galrovel.punjabiadda.customTextViews.StrikeThroughTextView
import com.galrovel.punjabiadda.utils.onCardClick
import com.shopify.buy3.Storefront

class HomeItemProductAdapter(
    private var context: Context,
    private val onCardClick: onCardClick
) : RecyclerView.Adapter<HomeItemProductAdapter.RecyclerItem>() {
    /**
     * Holds the edges as received; getItemCount is their count, and each position indexes straight
     * into this list.
     */
    private var productEdge: List<Storefront.ProductEdge> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItem {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.home_recycler_item, parent, false)
        return RecyclerItem(view)
    }

    override fun getItemCount(): Int {
        return productEdge.size
    }


    override fun onBindViewHolder(holder: RecyclerItem, position: Int) {
        val item = productEdge[position].node
        // A compare-at amount that is absent or unparsable gives null, which hides the
        // struck-through price and the badge together.
        val compareAtPrice: Float? = if (item.variants.edges[0].node.compareAtPrice != null) {
            item.variants.edges[0].node.compareAtPrice.amount.toFloatOrNull()
        } else {
            null
        }
        val price: Float = item.variants.edges[0].node.price.amount.toFloat()
        if (compareAtPrice == null) {
            holder.originalPrice.visibility = View.GONE
            holder.discount.visibility = View.GONE
        } else {
            holder.originalPrice.visibility = View.VISIBLE
            // Both prices here are printed from the parsed Float, so the text is Float.toString
            // output, such as 500.0 for a parsed 500.
            holder.originalPrice.text = compareAtPrice.toString()
            // availableForSale null hides the badge and false shows SOLD OUT. True shows the
            // percentage saved: compare-at 250 and price 200 give (50 / 250) * 100 = 20, so SAVE
            // 20%, while a compare-at of 0 leaves the text blank.
            if (item.availableForSale != null) {
                if (item.availableForSale == true) {
                    holder.discount.text =
                        if (compareAtPrice != 0f) "SAVE " + (((compareAtPrice - price) / compareAtPrice) * 100).toInt() + "%" else ""
                } else {
                    holder.discount.text = "SOLD OUT"
                }
                holder.discount.visibility = View.VISIBLE
            } else {
                holder.discount.visibility = View.GONE
            }
        }
        val imagePath = item.images.edges[0].node.url
        Glide.with(context).load(imagePath).placeholder(R.drawable.pa_logo).error(R.drawable.pa_logo)
            .into(holder.productImage)
        holder.productTitle.text = item.title
        holder.salePrice.text = price.toString()
        // Rebound each time, so a recycled card opens the node it currently shows.
        holder.itemHolder.setOnClickListener {
            onCardClick.onCardViewProduct(item)
        }
    }

    inner class RecyclerItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var productImage: AppCompatImageView = itemView.findViewById(R.id.product_Image)
        var productTitle: AppCompatTextView = itemView.findViewById(R.id.productTitle)
        var originalPrice: StrikeThroughTextView = itemView.findViewById(R.id.productOriginalPrice)
        var salePrice: RupeeSignTextView = itemView.findViewById(R.id.productSalePrice)
        var discount: TextView = itemView.findViewById(R.id.discount)
        val itemHolder: RelativeLayout = itemView.findViewById(R.id.itemHolder)
    }

    fun setData(products: List<Storefront.ProductEdge>) {
        this.productEdge = products
        notifyDataSetChanged()
    }
}
