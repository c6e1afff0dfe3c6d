/*
 * A RecyclerView adapter that inflates itemLayout for every row and binds each list element to the
 * binding variable brId. getItemCount reads list on every call, so a subclass that replaces list
 * must notify the adapter itself.
 */
package com.zenronix.commonlib

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class CommonAdapter<T>(
    val context: Context,
    private val itemLayout: Int,
    private val brId: Int,
    protected var list: List<T>,
    protected val onItemClick: ((view: View, position: Int) -> Unit)? = null
) : RecyclerView.Adapter<CommonAdapter.MyViewHolder>() {

    open class MyViewHolder(val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemBinding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), itemLayout, parent, false
        )
        return MyViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.dataBinding.setVariable(brId, list[position])
        // Applies the variable now rather than at the next frame, so a recycled row shows its new
        // item before it is measured.
        holder.dataBinding.executePendingBindings()
        holder.dataBinding.root.setOnClickListener {
            // The position passed is the row's position at the time of the click.
            onItemClick?.invoke(it, holder.adapterPosition)
            // Applies any binding changes that the click callback made right away.
            holder.dataBinding.executePendingBindings()
        }
    }
}
