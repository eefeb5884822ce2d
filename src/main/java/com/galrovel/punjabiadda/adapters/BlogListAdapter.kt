/*
 * Shows blog titles in a RecyclerView and reports a tapped blog edge to one listener set by the
 * page.
 */
package com.galrovel.punjabiadda.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galrovel.punjabiadda.databinding.BlogItemListBinding
import com.shopify.buy3.Storefront

/**
 * Lists the shop's blogs by title; each page handed to setList is added after the earlier ones.
 */
class BlogListAdapter : RecyclerView.Adapter<BlogListAdapter.RecyclerItem>() {
    /**
     * Every loaded page of blogs, in the order received.
     */
    private val blogEdges: MutableList<Storefront.BlogEdge> = ArrayList()
    private var onRecyclerViewItemClick: OnRecyclerViewItemClick? = null

    interface OnRecyclerViewItemClick {
        fun onItemClick(model: Storefront.BlogEdge?, position: Int, binding: BlogItemListBinding?)
    }

    fun setOnRecyclerViewItemClick(click: OnRecyclerViewItemClick) {
        onRecyclerViewItemClick = click
    }

    fun setList(blogs: Storefront.BlogConnection) {
        // Edges are only ever added, so a page handed over twice appears twice, and earlier rows
        // keep their positions.
        blogEdges.addAll(blogs.edges)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = blogEdges.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItem {
        return RecyclerItem(BlogItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerItem, position: Int) {
        val edge = blogEdges[position]
        holder.binding.blogTitle.text = edge.node.title
        // With no listener set, a tap does nothing. Otherwise the listener gets the edge, its
        // bound position and the row binding.
        holder.binding.itemHolder.setOnClickListener {
            onRecyclerViewItemClick?.onItemClick(edge, position, holder.binding)
        }
    }

    inner class RecyclerItem(val binding: BlogItemListBinding) : RecyclerView.ViewHolder(binding.root)
}
