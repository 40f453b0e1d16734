package com.meltanor.hzgzs.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * A page showing layoutId; once its view exists, binding is bound to it, then initView and initData run.
 */
abstract class EngineFragment<B : Any>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    lateinit var binding: B

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = bindingOf(this, view)
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()
}
