/*
 * Shows a fixed list of DataItem entries as image cells, typically inside the two-column grid
 * built by HomeHeterogeneousAdapter. Each cell loads its image with Glide, showing the app logo
 * while loading and on error, and sets its heading. A tap reports the item's tag and type to
 * onProductTag. The list comes only from the constructor and has no setter, so new data needs a
 * new adapter.
 */
package com.galrovel.punjabiadda.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.models.DataItem
import com.galrovel.punjabiadda.utils.OnHomeRecycelerViewClick

class HomeImageAdapter(
    private var context: Context,
    private var dataItems: List<DataItem>,
    val onProductTag: OnHomeRecycelerViewClick,
) : RecyclerView.Adapter<HomeImageAdapter.RecyclerItem>() {

    /**
     * Views of one cell; onImageClick is the layout that takes the tap.
     */
    inner class RecyclerItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var productImage: AppCompatImageView = itemView.findViewById(R.id.featuredSingleImage)
        var productTitle: TextView = itemView.findViewById(R.id.featuredSingleTitle)
        var onImageClick: RelativeLayout = itemView.findViewById(R.id.onImageClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItem {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.featured_image_recycler, parent, false)
        return RecyclerItem(
            view
        )
    }

    override fun getItemCount(): Int {
        return dataItems.size
    }

    override fun onBindViewHolder(holder: RecyclerItem, position: Int) {
        // The item is read once, so the click listener below keeps the item from this bind.
        val item = dataItems[position]
        Glide.with(context)
            .load(item.imageUrl)
            .placeholder(R.drawable.pa_logo)
            .error(R.drawable.pa_logo)
            .into(holder.productImage)
        holder.productTitle.text = item.heading
        // A new listener replaces the old one on every bind, so a recycled cell always reports its
        // current item.
        holder.onImageClick.setOnClickListener {
            onProductTag.onViewProduct(item.tag, item.type)
        }
    }

}
