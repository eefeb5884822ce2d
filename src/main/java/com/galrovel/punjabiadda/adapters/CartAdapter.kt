/*
 * Shows the cart's lines in a RecyclerView, each with its name, variant, amount, quantity and
 * image. The adapter never changes a line itself: taps go to the UpdateCartProduct passed in. New
 * counts appear only when the page hands a new list to setList.
 */
package com.galrovel.punjabiadda.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.databinding.CartListItemBinding
import com.galrovel.punjabiadda.models.CartModel
import com.galrovel.punjabiadda.utils.UpdateCartProduct

/**
 * One row per cart line; + and - hand the line to the cart page, which adds, lowers or removes it.
 */
class CartAdapter(private val context: Context, private val updateCartProduct: UpdateCartProduct) : RecyclerView.Adapter<CartAdapter.RecyclerItem>() {
    private var cartList: List<CartModel> = ArrayList()

    override fun getItemCount(): Int {
        return cartList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItem {
        return RecyclerItem(CartListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun setList(list: List<CartModel>) {
        // Replaces the rows wholesale and keeps the caller's list object itself, unlike the
        // article and blog lists, which append.
        this.cartList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerItem, position: Int) {
        val data = cartList[position]
        holder.binding.title.text = data.productName
        holder.binding.variant.text = data.varientType
        holder.binding.price.text = data.totalAmount.toString()
        holder.binding.quantityCount.text = data.totalQuantity.toString()
        // The logo is shown while the image loads and when it fails to load.
        Glide.with(context).load(data.ImageSrc).placeholder(R.drawable.pa_logo).error(R.drawable.pa_logo)
            .into(holder.binding.image)
        // The listener gets the line as it was bound, so its fields are those from the last
        // setList.
        holder.binding.incrementQuantity.setOnClickListener { updateCartProduct.OnProductIncreaeSelect(data) }
        holder.binding.decrementQuantity.setOnClickListener { updateCartProduct.OnProductDecreaseSelect(data) }
    }

    inner class RecyclerItem(val binding: CartListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
