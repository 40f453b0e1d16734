package com.meltanor.hzgzs.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meltanor.hzgzs.R

/** Views of fragment_code, by id. */
class FragmentCodeBinding(val root: View) {
    val rvOptimizedQuality: RecyclerView = root.findViewById(R.id.rv_optimized_quality)!!

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentCodeBinding(view)
    }
}
