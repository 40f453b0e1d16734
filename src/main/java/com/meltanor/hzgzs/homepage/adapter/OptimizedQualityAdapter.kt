/*
 * Shows a list of OptimizedQualityItem rows in a RecyclerView through data binding, and passes a
 * tap on a row to one optional callback. setData replaces the whole list and redraws every row.
 * The listener is read at tap time, so it can be set before or after data arrives.
 */
package com.meltanor.hzgzs.homepage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meltanor.hzgzs.databinding.ItemOptimizedQualityBinding
import com.meltanor.hzgzs.homepage.model.OptimizedQualityItem

class OptimizedQualityAdapter : RecyclerView.Adapter<OptimizedQualityAdapter.ViewHolder>() {

    /**
     * addAll copies the elements into this list, so later changes to the caller's list do not
     * change what is shown.
     */
    private val items = mutableListOf<OptimizedQualityItem>()
    private var onItemClickListener: ((OptimizedQualityItem) -> Unit)? = null

    fun setData(newItems: List<OptimizedQualityItem>) {
        items.clear()
        items.addAll(newItems)
        // Full refresh with no diffing: every visible row is rebound.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (OptimizedQualityItem) -> Unit) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOptimizedQualityBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(private val binding: ItemOptimizedQualityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OptimizedQualityItem) {
            binding.setItem(item)
            // Applies the bound item now rather than on the next frame, so the row has its content
            // before it is measured.
            binding.executePendingBindings()

            // 设置点击事件
            binding.root.setOnClickListener {
                // The listener is looked up on each tap. While it is null, taps do nothing.
                onItemClickListener?.invoke(item)
            }
        }
    }
}
