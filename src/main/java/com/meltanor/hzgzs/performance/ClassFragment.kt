/*
 * Declares a fragment that only inflates fragment_class through EngineFragment; initView and
 * initData add no behaviour.
 */
package com.meltanor.hzgzs.performance

import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.base.EngineFragment
import com.meltanor.hzgzs.databinding.FragmentClassBinding

class ClassFragment : EngineFragment<FragmentClassBinding>(R.layout.fragment_class) {

    override fun initView() {
    }

    override fun initData() {
    }

}
