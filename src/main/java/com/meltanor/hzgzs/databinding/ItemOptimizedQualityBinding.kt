package com.meltanor.hzgzs.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.homepage.model.OptimizedQualityItem

/** Views of item_optimized_quality: the item set here shows in them once the pending bindings run. */
class ItemOptimizedQualityBinding(val root: View) {
    private val tvName: TextView = root.findViewById(R.id.tv_title)!!
    private val tvDesc: TextView = root.findViewById(R.id.tv_description)!!
    private var item: OptimizedQualityItem? = null

    fun setItem(item: OptimizedQualityItem?) {
        this.item = item
    }

    fun executePendingBindings() {
        tvName.text = item?.name
        tvDesc.text = item?.desc
    }

    companion object {
        @JvmStatic
        fun bind(view: View) = ItemOptimizedQualityBinding(view)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.item_optimized_quality, parent, attachToParent))
    }
}
