/*
 * Renders each DiyOption as a row with a title, an optional description and a line of text chips
 * built in code. The chip whose index equals selectedIndex is highlighted. The adapter never
 * mutates its list: a chip tap or updateOption swaps in a new list where one entry is a copy with
 * a new selectedIndex, then rebinds only that row. updateData replaces the whole list. After a
 * tap, onOptionSelected receives the row position and the chip index.
 */
package com.meltanor.hzgzs.homepage.diy

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.base.getDp

/**
 * options is a var because every selection change assigns a new list. With the default
 * selectedIndex of -1, no chip is highlighted.
 */
class DiyOptionsAdapter(
    private var options: List<DiyOption>,
    private val onOptionSelected: ((Int, Int) -> Unit)? = null // (optionIndex, optionItemIndex)
) : RecyclerView.Adapter<DiyOptionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_diy_option, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = options[position]

        holder.tvTitle.text = option.title
        
        // 处理描述文字
        if (option.description != null) {
            holder.tvDescription.text = option.description
            holder.tvDescription.visibility = View.VISIBLE
        } else {
            // Hidden explicitly because a recycled holder may still show an earlier description.
            holder.tvDescription.visibility = View.GONE
        }

        // 清空并重新添加选项
        holder.containerOptions.removeAllViews()

        // New chips are created on every bind. For example, with options ["A","B"] and
        // selectedIndex 1, only "B" gets the blue background. An index of -1 or one past the end
        // highlights nothing.
        option.options.forEachIndexed { index, optionText ->
            val optionView = createOptionChip(holder.itemView.context, optionText, index == option.selectedIndex)
            optionView.setOnClickListener {
                // 更新选中状态
                options = options.toMutableList().apply {
                    // position is the value captured when this row was bound. The list is copied,
                    // so the old list object stays unchanged.
                    this[position] = option.copy(selectedIndex = index)
                }
                // Rebinding this row rebuilds its chips so the new highlight shows.
                notifyItemChanged(position)
                onOptionSelected?.invoke(position, index)
            }
            holder.containerOptions.addView(optionView)
        }
    }

    override fun getItemCount(): Int = options.size

    private fun createOptionChip(context: Context, text: String, isSelected: Boolean): TextView {
        return TextView(context).apply {
            this.text = text
            textSize = 14f
            background = context.getDrawable(if (isSelected) R.drawable.btn_bg_blue else R.drawable.bg_6_white)
            gravity = Gravity.CENTER
            setPadding(16.getDp(), 8.getDp(), 16.getDp(), 8.getDp())
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 8.getDp()
            }
        }
    }

    /**
     * An optionIndex outside the list is ignored. selectedOptionIndex is not checked: an
     * out-of-range value just highlights no chip. onOptionSelected is not called from here.
     */
    fun updateOption(optionIndex: Int, selectedOptionIndex: Int) {
        if (optionIndex in 0 until options.size) {
            options = options.toMutableList().apply {
                this[optionIndex] = options[optionIndex].copy(selectedIndex = selectedOptionIndex)
            }
            notifyItemChanged(optionIndex)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newData: List<DiyOption>) {
        // The given list is kept as is. Later taps replace it instead of changing it.
        options = newData
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvDescription: TextView = itemView.findViewById(R.id.tv_description)
        /**
         * The views are looked up once per holder and reused on each bind.
         */
        val containerOptions: LinearLayout = itemView.findViewById(R.id.container_options)
    }
}
