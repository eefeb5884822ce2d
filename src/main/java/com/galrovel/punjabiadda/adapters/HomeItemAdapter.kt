/*
 * Fills product cards in a RecyclerView from a list of Shopify Storefront products. setData swaps
 * in the list and redraws every row. Each bind reads the product at that position, loads its first
 * image with Glide, sets the title and prices from its first variant, and shows a discount or SOLD
 * OUT badge. A tap hands the product to the onCardClick callback given at construction.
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

class HomeItemAdapter(
    private var context: Context,
    private var onCardClient: onCardClick
) : RecyclerView.Adapter<HomeItemAdapter.RecyclerItem>() {
    /**
     * Starts empty, so getItemCount is 0 until setData is called; it keeps the caller's list, not
     * a copy.
     */
    private var productEdge: List<Storefront.Product> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItem {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.home_recycler_item1, parent, false)
        return RecyclerItem(view)
    }

    override fun getItemCount(): Int {
        return productEdge.size
    }


    override fun onBindViewHolder(holder: RecyclerItem, position: Int) {
        if (productEdge.isNotEmpty()) {
            val item = productEdge[position]
            // A compare-at amount that is absent or does not parse as a number becomes null, which
            // hides both the struck-through price and the badge.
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
                // When there is a compare-at price, availableForSale true shows the saving, false
                // shows SOLD OUT, and null hides the badge.
                if (item.availableForSale != null) {
                    if (item.availableForSale == true) {
                        // Compare-at 500 and price 400 give (100 / 500) * 100 = 20, so SAVE 20%.
                        // toInt truncates, so 300 and 200 give 33. A compare-at of 0 leaves the
                        // text empty.
                        holder.discount.text =
                            if (compareAtPrice != 0f)
                                "SAVE " + (((compareAtPrice - price) / compareAtPrice) * 100).toInt() + "%"
                            else ""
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
            // Prints the compare-at amount string as received, not the parsed Float.
            if (compareAtPrice != null) holder.originalPrice.text =
                item.variants.edges[0].node.compareAtPrice.amount
            holder.salePrice.text = item.variants.edges[0].node.price.amount
            // Set on every bind, so a recycled holder reports the product now in its slot.
            holder.itemHolder.setOnClickListener {
                onCardClient.onCardViewProduct(item)
            }
        }
    }


    /**
     * Views are looked up once per holder, so binding only sets their values.
     */
    inner class RecyclerItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var productImage: AppCompatImageView = itemView.findViewById(R.id.product_Image)
        var productTitle: AppCompatTextView = itemView.findViewById(R.id.productTitle)
        var originalPrice: StrikeThroughTextView = itemView.findViewById(R.id.productOriginalPrice)
        var salePrice: RupeeSignTextView = itemView.findViewById(R.id.productSalePrice)
        val itemHolder: RelativeLayout = itemView.findViewById(R.id.itemHolder)
        var discount: TextView = itemView.findViewById(R.id.discount)
    }

    fun setData(products: List<Storefront.Product>) {
        // Callers pass the same list each time, grown in place, so its old size is gone by now and
        // the whole list is redrawn.
        if (this.productEdge.isEmpty()) {
            this.productEdge = products
            notifyDataSetChanged()
        } else {
            this.productEdge = products
            notifyDataSetChanged()
        }
    }
}
