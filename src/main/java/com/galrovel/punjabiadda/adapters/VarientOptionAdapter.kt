/*
 * Shows one option's values as tappable chips and marks one as selected with a border. The
 * selected index pos is shared state across all chips. A tap stores the new index, reports
 * rowIndex and position through onVarientClick, then redraws every chip so the old one loses its
 * mark.
 */
package com.galrovel.punjabiadda.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.utils.OnProductPageClick

class VarientOptionAdapter(private val type:String,private val onProductPageClick: OnProductPageClick, private val context: Context, private val rowIndex: Int) : RecyclerView.Adapter<VarientOptionAdapter.RecyclerItem>() {
    var categoryList: List<String> = ArrayList()
    /**
     * Starts at 0, so the first value shows as selected before any tap.
     */
    var pos=0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItem {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.varient_layout, parent, false)
        return RecyclerItem(view)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: RecyclerItem, position: Int) {
        val option= categoryList.get(position)
        holder.varientData.text=option
        // position is captured at bind time; the full redraw after each tap rebinds every chip.
        holder.varientData.setOnClickListener { pos=position
        onProductPageClick.onVarientClick(rowIndex, position)
            notifyDataSetChanged()}
        // Both branches set a background because holders are recycled; for example, with pos 2,
        // only the chip at position 2 gets border_line_selected.
        if(pos==position){
            holder.varientData.background= ContextCompat.getDrawable(holder.varientData.context, R.drawable.border_line_selected)
        }else{
            holder.varientData.background= ContextCompat.getDrawable(holder.varientData.context, R.drawable.border_line_unselected)
        }
    }
    fun setData(values: List<String>) {
        // pos is not reset, so the selected index carries over to the new values.
        this.categoryList=values
        notifyDataSetChanged()
    }

    inner class RecyclerItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var varientData:AppCompatTextView=itemView.findViewById(R.id.varientData)
    }
}
