/*
 * Shows articles in a RecyclerView and reports taps to one listener set by the page. Each page of
 * edges is stored in articleEdges, and each bind fills the title, excerpt and image from an edge's
 * node.
 */
package com.galrovel.punjabiadda.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galrovel.punjabiadda.databinding.ArticleListItemBinding
import com.shopify.buy3.Storefront

/**
 * Lists a blog's articles with image, title and excerpt; each page handed to setList is added
 * after the earlier ones.
 */
class ArticleListAdapter : RecyclerView.Adapter<ArticleListAdapter.RecyclerItem>() {
    private val articleEdges: MutableList<Storefront.ArticleEdge> = ArrayList()
    private var onRecyclerViewItemClick: OnRecyclerViewItemClick? = null

    interface OnRecyclerViewItemClick {
        fun onItemClick(model: Storefront.ArticleEdge?, position: Int, binding: ArticleListItemBinding?)
    }

    fun setOnRecyclerViewItemClick(click: OnRecyclerViewItemClick) {
        onRecyclerViewItemClick = click
    }

    /**
     * Nothing ever removes an edge, so handing the same page twice shows its articles twice. A
     * fresh listing needs a fresh adapter.
     */
    fun setList(articles: Storefront.ArticleConnection) {
        articleEdges.addAll(articles.edges)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = articleEdges.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItem {
        return RecyclerItem(ArticleListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerItem, position: Int) {
        val edge = articleEdges[position]
        holder.binding.articleTitle.text = edge.node.title
        holder.binding.articleExcerpt.text = edge.node.excerpt
        // An article without an image gives Glide a null URL.
        Glide.with(holder.binding.articleImage.context).load(edge.node.image?.url).into(holder.binding.articleImage)
        holder.binding.itemHolder.setOnClickListener {
            // The position captured at bind time stays right for the click, because setList only
            // appends after the existing rows.
            onRecyclerViewItemClick?.onItemClick(edge, position, holder.binding)
        }
    }

    inner class RecyclerItem(val binding: ArticleListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
